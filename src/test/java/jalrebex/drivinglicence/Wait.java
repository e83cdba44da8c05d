/*
 * Each round drains the main looper, so anything a background task posted back, such as
 * onPostExecute, has run before the value is read. There are at most 400 rounds of 25 ms each,
 * about ten seconds plus the time the checks take.
 */
package jalrebex.drivinglicence;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Runs the main looper until a background task's result shows. */
public class Wait {
    public static <T> T until(Callable<T> result) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(getMainLooper()).idle();
            T value = result.call();
            // null and Boolean.FALSE both mean "not yet", so a Boolean check works as well as an
            // object result.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(25);
        }
        fail("timed out");
        return null;
    }
}
