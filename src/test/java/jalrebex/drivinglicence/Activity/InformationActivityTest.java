/*
 * Checks the information menu and its three guides by clicking views and reading the intents each
 * screen starts, without running those screens. GUIDES lines up by index with the menu rows in the
 * first test and with the expected step phrases in the second. Each guide must start the menu from
 * its back icon and again, while finishing, from the back key.
 */
package jalrebex.drivinglicence.Activity;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalrebex.drivinglicence.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {

    /**
     * Index i pairs with rows[i] and steps[i]; reordering one array means reordering the others.
     */
    private static final Class<?>[] GUIDES = {LearnersActivity.class, PermanentActivity.class, InternationalActivity.class};

    private static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call checks the start
        // caused by the action just before it.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuOpensEachGuideAndGoesHome() {
        // setup() drives the activity through create, start and resume, so its views exist and
        // listeners are attached.
        InformationActivity menu = Robolectric.buildActivity(InformationActivity.class).setup().get();
        int[] rows = {R.id.learners, R.id.permanent, R.id.international};
        for (int i = 0; i < rows.length; i++) {
            menu.findViewById(rows[i]).performClick();
            assertEquals(GUIDES[i].getName(), next(menu));
        }
        menu.findViewById(R.id.iv_back).performClick();
        assertEquals(NextActivity.class.getName(), next(menu));
        menu.onBackPressed();
        assertEquals(NextActivity.class.getName(), next(menu));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void eachGuideShowsItsStepsAndReturnsToTheMenu() {
        // One phrase from each guide's text; the middle one appears in PermanentActivity's fourth
        // heading.
        String[] steps = {"Appointment for LL Test", "DL Slot Booking", "FIVE passport size photographs"};
        for (int i = 0; i < GUIDES.length; i++) {
            // asSubclass gives buildActivity the Class<? extends Activity> it needs from the
            // untyped array.
            Activity guide = Robolectric.buildActivity(GUIDES[i].asSubclass(Activity.class)).setup().get();
            String text = ((TextView) guide.findViewById(R.id.t1)).getText().toString();
            // The text is passed as the failure message, so a mismatch prints what the screen
            // actually showed.
            assertTrue(text, text.startsWith("Step1:") && text.contains(steps[i]));
            guide.findViewById(R.id.iv_back).performClick();
            assertEquals(InformationActivity.class.getName(), next(guide));
            guide.onBackPressed();
            assertEquals(InformationActivity.class.getName(), next(guide));
            assertTrue(guide.isFinishing());
        }
    }
}
