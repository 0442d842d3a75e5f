package standin.server;

import java.util.Map;

/**
 * Part of the server stand-in (see StandInServer): the ops of the older screens (OlderPaths) that the
 * common ops of StandInServer.run don't cover.
 */
final class OlderRules {

    private OlderRules() {
    }

    /** Runs the request w (a line of the tables) for the caller me (null when not signed in); null for an op this part doesn't know. */
    static Object[] run(StandInServer s, String[] w, Map<String, String> p, Map<String, Object> me) {
        switch (w[1]) {
            default:
                return null;
        }
    }
}
