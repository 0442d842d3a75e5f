package standin;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The verification code the server stand-in "sends" by printing it to its log. */
public final class VerificationCode {

    private VerificationCode() {
    }

    /** Runs send (a request or a tap that asks for a code) and returns the code then logged for mobile, waiting 10 s at most. */
    public static String sentTo(String mobile, Runnable send) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        Matcher code = Pattern.compile(mobile + ": (\\d+)").matcher("");
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            send.run();
            for (long end = System.currentTimeMillis() + 10000; !code.reset(log.toString("UTF-8")).find(); Thread.sleep(50)) {
                assertTrue("no code was sent to " + mobile, System.currentTimeMillis() < end);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            System.setOut(out);
        }
        return code.group(1);
    }
}
