package standin.server;

import java.util.Map;

/**
 * Part of the server stand-in (see StandInServer): the ops of supply and demand, the royal mall, the step contest, the trade union and the A-plan (ServicePaths) that the
 * common ops of StandInServer.run don't cover.
 */
final class ServiceRules {

    private ServiceRules() {
    }

    /** Runs the request w (a line of the tables) for the caller me (null when not signed in); null for an op this part doesn't know. */
    static Object[] run(StandInServer s, String[] w, Map<String, String> p, Map<String, Object> me) {
        switch (w[1]) {
            default:
                return null;
        }
    }
}
