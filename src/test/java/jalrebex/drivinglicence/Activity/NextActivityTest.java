/*
 * Opens the home screen once and clicks its four rows in turn, checking that each starts its own
 * screen.
 */
package jalrebex.drivinglicence.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jalrebex.drivinglicence.R;
import jalrebex.drivinglicence.vehicalinfo.FindOwnerActivity;
import jalrebex.drivinglicence.vehicalinfo.HistoryActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NextActivityTest {

    @Test
    public void homeOpensEachOfItsScreens() {
        NextActivity home = Robolectric.buildActivity(NextActivity.class).setup().get();
        int[] rows = {R.id.information, R.id.online_services, R.id.find_owner, R.id.saved_vehicles};
        Class<?>[] screens = {InformationActivity.class, ListActivity.class, FindOwnerActivity.class, HistoryActivity.class};
        // Because getNextStartedActivity removes the intent it returns, each pass sees only the
        // start caused by its own click.
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
