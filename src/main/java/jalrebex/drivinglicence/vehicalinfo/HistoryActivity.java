/*
 * Runs one load of the saved vehicles on creation with FetchDataAsync, and takes the result in
 * dataVehicle, which fills the list with registration numbers. A tap hands OwnerInfoActivity only
 * the row's position, never the vehicle itself. The row order is the order of the loaded list,
 * which is what keeps a position pointing at the right vehicle. Both the back icon and the back
 * key return to the home screen.
 */
package jalrebex.drivinglicence.vehicalinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jalrebex.drivinglicence.Activity.NextActivity;
import jalrebex.drivinglicence.R;

/**
 * Lists the saved vehicles by registration number; a tap shows that vehicle's details.
 */
public class HistoryActivity extends AppCompatActivity implements CallBackDataVehicle, AdapterView.OnItemClickListener {

    private ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Routed through onBackPressed so the icon and the system key leave the screen the same
        // way.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        listView = findViewById(R.id.history_list);
        listView.setOnItemClickListener(this);
        // The listener is set before execute(), so dataVehicle is registered by the time the
        // result comes back.
        FetchDataAsync fetchDataAsync = new FetchDataAsync(this);
        fetchDataAsync.setListener(this);
        fetchDataAsync.execute();
    }

    @Override
    public void dataVehicle(List<VehicleTable> list) {
        // Row i shows list element i. An empty list gives an empty list view rather than an error.
        ArrayList<String> regNos = new ArrayList<>();
        for (VehicleTable vehicle : list) {
            regNos.add(vehicle.getRegNo());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, regNos));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // OwnerInfoActivity loads the saved vehicles again and shows the one at "pos".
        Intent intent = new Intent(this, OwnerInfoActivity.class);
        intent.putExtra("key", 1);
        intent.putExtra("pos", position);
        startActivity(intent);
    }

    /**
     * super finishes this screen; the flags reuse the home screen already in the stack instead of
     * adding a second copy.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, NextActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
