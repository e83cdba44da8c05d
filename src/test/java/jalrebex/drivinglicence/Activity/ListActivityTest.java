/*
 * Checks the online-services list and the WebNewActivity step screen it opens. Each of the fifteen
 * rows must pass its index as the "position" extra, and that position picks the steps and the link
 * shown. The back paths run from the steps to the list and from the list to home, finishing each
 * screen left.
 */
package jalrebex.drivinglicence.Activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import jalrebex.drivinglicence.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    /**
     * Fifteen row ids in screen order; the row at index i is expected to send position i.
     */
    private static final int[] ROWS = {R.id.string1, R.id.string2, R.id.string3, R.id.string4, R.id.string5,
            R.id.string6, R.id.string7, R.id.string8, R.id.string9, R.id.string10, R.id.string11, R.id.string12,
            R.id.string13, R.id.string14, R.id.string15};

    @Test
    public void rowOpensStepsOfItsService() {
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        Intent intent = null;
        // Each click is read off the queue right away. intent ends up holding the last row's
        // intent, position 14.
        for (int i = 0; i < ROWS.length; i++) {
            list.findViewById(ROWS[i]).performClick();
            intent = shadowOf(list).getNextStartedActivity();
            assertEquals(WebNewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i, intent.getIntExtra("position", -1));
        }
        // Built with position 14, so the header and last step checked below belong to that
        // service.
        WebNewActivity steps = Robolectric.buildActivity(WebNewActivity.class, intent).setup().get();
        assertEquals("Steps for Sample QuestionBank Report", ((TextView) steps.findViewById(R.id.header_text)).getText().toString());
        assertTrue(((TextView) steps.findViewById(R.id.text_3)).getText().toString().endsWith("On Sample QuestionBank Report."));
    }

    @Test
    public void linkButtonCopiesTheServiceLink() {
        // No row is clicked here: a bare intent carrying position 12 stands in for a tap on the
        // thirteenth row.
        Intent intent = new Intent().putExtra("position", 12);
        WebNewActivity steps = Robolectric.buildActivity(WebNewActivity.class, intent).setup().get();
        steps.findViewById(R.id.get_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) steps.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy goes to the system clipboard; the first item of the primary clip holds the link
        // text.
        assertEquals("https://sarathi.parivahan.gov.in/sarathiservice9/authenticationaction.do",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Link Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backGoesFromStepsToListAndFromListHome() {
        // Built without an intent, so the screen gets no position extra; only the back path is
        // checked.
        WebNewActivity steps = Robolectric.buildActivity(WebNewActivity.class).setup().get();
        steps.findViewById(R.id.iv_back).performClick();
        assertEquals(ListActivity.class.getName(), shadowOf(steps).getNextStartedActivity().getComponent().getClassName());
        assertTrue(steps.isFinishing());
        ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
        list.findViewById(R.id.iv_back).performClick();
        assertEquals(NextActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }
}
