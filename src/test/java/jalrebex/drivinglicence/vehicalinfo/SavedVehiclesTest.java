/*
 * Covers the saved-vehicles store three ways: the DAO directly, HistoryActivity reading it into a
 * list that opens details, and DataBaseAsyn deciding whether a shown vehicle is stored. The DAO is
 * taken from the shared database when each instance is built, and tearDown closes and drops that
 * database after every test. The vehicle helper fills only the three fields that are checked.
 */
package jalrebex.drivinglicence.vehicalinfo;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jalrebex.drivinglicence.R;
import jalrebex.drivinglicence.Wait;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SavedVehiclesTest {

    /**
     * Field initialisers run once per test method, since JUnit builds a new instance for each.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final VehicleDao dao = AppDatabase.getDatabase(context).vehicleDao();

    @After
    public void tearDown() {
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).close();
        AppDatabase.disposeInstance();
    }

    private static VehicleTable vehicle(String regNo, String makerName, String ownerName) {
        VehicleTable vehicle = new VehicleTable();
        vehicle.setRegNo(regNo);
        vehicle.setMakerName(makerName);
        vehicle.setOwnerName(ownerName);
        return vehicle;
    }

    @Test
    public void savedVehiclesAreListedAndOpenTheirDetails() throws Exception {
        dao.insertAll(new ArrayList<>(Arrays.asList(vehicle("MH12AB1234", "MARUTI", "RAHUL SHARMA"),
                vehicle("KA01MJ5678", "HYUNDAI", "SURESH GOWDA"))));
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ListView list = history.findViewById(R.id.history_list);
        // The adapter is set when the background load calls back; false counts as not ready, so
        // Wait keeps polling.
        Wait.until(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("MH12AB1234", list.getAdapter().getItem(0));
        assertEquals("KA01MJ5678", list.getAdapter().getItem(1));

        // Position 1 is the second inserted vehicle, KA01MJ5678, so the intent carries pos 1.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(history).getNextStartedActivity();
        OwnerInfoActivity info = Robolectric.buildActivity(OwnerInfoActivity.class, intent).setup().get();
        RecyclerView details = info.findViewById(R.id.item_list);
        // OwnerInfoActivity loads the store again itself, so its adapter also appears only after
        // background work.
        OwnerAdapter adapter = Wait.until(() -> (OwnerAdapter) details.getAdapter());
        assertEquals(12, adapter.getItemCount());
        OwnerAdapter.ViewHolder row = adapter.createViewHolder(details, 0);
        // Index 7 of VEHICLE_TITLE is "Owner Name", so this row shows the second vehicle's owner.
        adapter.bindViewHolder(row, 7);
        assertEquals("Owner Name", row.emptxt.getText().toString());
        assertEquals("SURESH GOWDA", row.empInformation.getText().toString());

        history.onBackPressed();
        assertEquals("jalrebex.drivinglicence.Activity.NextActivity",
                shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storeInsertsReplacesAndDeletes() {
        dao.insertAll(new ArrayList<>(Arrays.asList(vehicle("MH12AB1234", "MARUTI", "RAHUL SHARMA"),
                vehicle("KA01MJ5678", "HYUNDAI", "SURESH GOWDA"))));
        // Rows come back in insertion order, so index 1 is the second vehicle inserted.
        List<VehicleTable> all = dao.getAllVehicles();
        assertEquals(2, all.size());
        assertEquals("SURESH GOWDA", all.get(1).getOwnerName());

        VehicleTable changed = vehicle("KA01MJ5678", "HYUNDAI", "ANITHA KUMAR");
        // Giving the new object the stored row's id makes addVehicle replace that row: the count
        // stays 2 and the owner changes.
        changed.setId(all.get(1).getId());
        dao.addVehicle(changed);
        all = dao.getAllVehicles();
        assertEquals(2, all.size());
        assertEquals("ANITHA KUMAR", all.get(1).getOwnerName());

        // deleteById returns the number of rows removed: 1 the first time, 0 once the row is gone.
        assertEquals(1, dao.deleteById(changed.getId()));
        assertEquals(0, dao.deleteById(changed.getId()));
        assertEquals(1, dao.getAllVehicles().size());
    }

    @Test
    public void shownVehicleIsSavedOnlyForANewMakerName() throws Exception {
        // The second vehicle has a different number but the same maker, so it is not stored and
        // the count stays 1.
        save(vehicle("MH12AB1234", "MARUTI", "RAHUL SHARMA"));
        save(vehicle("MH14CD5678", "MARUTI", "PRIYA VERMA"));
        assertEquals(1, dao.getAllVehicles().size());
        save(vehicle("KA01MJ5678", "HYUNDAI", "SURESH GOWDA"));
        assertEquals(2, dao.getAllVehicles().size());
        assertEquals("KA01MJ5678", dao.getAllVehicles().get(1).getRegNo());
    }

    private void save(VehicleTable vehicle) throws Exception {
        // Blocks the test thread for up to ten seconds on the task's result and throws
        // TimeoutException past that.
        new DataBaseAsyn(context, new ArrayList<>(Arrays.asList(vehicle))).execute().get(10, TimeUnit.SECONDS);
    }
}
