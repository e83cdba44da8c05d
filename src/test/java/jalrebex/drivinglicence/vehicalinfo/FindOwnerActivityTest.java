/*
 * Drives the owner search against a stub lookup server on port 8089 fed from a tab-separated file.
 * One path checks a found vehicle through the details screen, its storage and sharing. The other
 * checks each failure message. Results come back from background work, so the helpers wait on the
 * main looper. A blank entry or no network gives a snackbar at once; a lookup answer gives a toast
 * or a started screen.
 */
package jalrebex.drivinglicence.vehicalinfo;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.List;

import jalrebex.drivinglicence.R;
import jalrebex.drivinglicence.Wait;
import rtostub.RtoServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindOwnerActivityTest {

    private HttpServer server;
    private FindOwnerActivity search;

    @Before
    public void setUp() throws Exception {
        // The file path is relative to the directory the run starts in.
        server = RtoServer.start(8089, Paths.get("stubs/rto/vehicles.tsv"));
        search = Robolectric.buildActivity(FindOwnerActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        // The shared database is closed and its instance dropped after each run, so saved rows
        // from one run are not visible to the next.
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).close();
        AppDatabase.disposeInstance();
    }

    private void searchFor(String regNo) {
        ((EditText) search.findViewById(R.id.search_view)).setText(regNo);
        search.findViewById(R.id.search_btn).performClick();
    }

    private String toastAfterSearch(String regNo) throws Exception {
        searchFor(regNo);
        // Toasts come only after the background lookup, so this polls until one exists.
        return Wait.until(ShadowToast::getTextOfLatestToast);
    }

    private String snackbarAfterSearch(String regNo) {
        searchFor(regNo);
        // A single idle is enough here because these snackbars appear without any lookup.
        shadowOf(getMainLooper()).idle();
        return ((TextView) search.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void knownNumberShowsSavesAndSharesTheVehicle() throws Exception {
        // Entered in lower case; the twelve values checked below are whatever the stub file holds
        // for this number.
        searchFor("mh12ab1234");
        Intent details = Wait.until(() -> shadowOf(search).getNextStartedActivity());
        assertEquals(OwnerInfoActivity.class.getName(), details.getComponent().getClassName());
        // On a device the intent, with the vehicle in it, is parcelled on its way to the next screen.
        Parcel parcel = Parcel.obtain();
        details.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        details = Intent.CREATOR.createFromParcel(parcel);
        // The parcelled extras are read with this class loader, so the VehicleTable inside can be
        // rebuilt.
        details.setExtrasClassLoader(VehicleTable.class.getClassLoader());
        OwnerInfoActivity info = Robolectric.buildActivity(OwnerInfoActivity.class, details).setup().get();

        RecyclerView list = info.findViewById(R.id.item_list);
        OwnerAdapter adapter = (OwnerAdapter) list.getAdapter();
        // In VEHICLE_TITLE order: index 7, "Owner Name", expects "RAHUL SHARMA".
        String[] values = {"MH12AB1234", "MA3EWDE1S00123456", "K12MN1234567", "14-Mar-2033", "PETROL", "13-Mar-2027",
                "MARUTI SUZUKI INDIA LTD", "RAHUL SHARMA", "15-Mar-2018", "PUNE", "Motor Car(LMV)", "BHARAT STAGE IV"};
        assertEquals(12, adapter.getItemCount());
        for (int i = 0; i < values.length; i++) {
            // Binding each position into a fresh holder by hand keeps the check independent of
            // which rows the RecyclerView has laid out.
            OwnerAdapter.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            assertEquals(Utils.VEHICLE_TITLE[i], row.emptxt.getText().toString());
            assertEquals(values[i], row.empInformation.getText().toString());
        }

        // Saving runs in the background, so this polls until the stored list is no longer empty.
        List<VehicleTable> saved = Wait.until(() -> {
            List<VehicleTable> all = AppDatabase.getDatabase(info).vehicleDao().getAllVehicles();
            return all.isEmpty() ? null : all;
        });
        assertEquals(1, saved.size());
        assertEquals("RAHUL SHARMA", saved.get(0).getOwnerName());

        info.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(info).getNextStartedActivity();
        // The started intent is a chooser; the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The share text puts two spaces after each title before the colon.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("- Owner Name  : RAHUL SHARMA\n"));
    }

    @Test
    public void failedSearchesTellWhy() throws Exception {
        // Two spaces count as empty, so this stops before any lookup.
        assertEquals("Please enter registration number", snackbarAfterSearch("  "));
        assertEquals("Result not found.", toastAfterSearch("MH00ZZ0000"));
        // With the server stopped the request is refused. Setting the field to null keeps tearDown
        // from stopping it a second time.
        server.stop(0);
        server = null;
        // Without the reset, Wait would at once return the "Result not found." toast still
        // recorded from the search before.
        ShadowToast.reset();
        assertEquals("server is down or internet please try again", toastAfterSearch("MH12AB1234"));
        // With no active network the connection check fails, so the snackbar appears and no
        // request is made.
        shadowOf((ConnectivityManager) search.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("Please check internet connection.", snackbarAfterSearch("MH12AB1234"));
    }
}
