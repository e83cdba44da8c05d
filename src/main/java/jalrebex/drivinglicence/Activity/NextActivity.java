/*
 * Home menu: onCreate finds four row layouts in activity_next and makes this activity their shared
 * click listener, and onClick maps the tapped row's id to the screen it starts. Every row goes
 * through that one switch, so a new row needs a listener in onCreate and a case in onClick. A row
 * with a listener but no case does nothing when tapped.
 */
package jalrebex.drivinglicence.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import jalrebex.drivinglicence.R;
import jalrebex.drivinglicence.vehicalinfo.FindOwnerActivity;
import jalrebex.drivinglicence.vehicalinfo.HistoryActivity;

/**
 * Home screen, where every back path ends: one row per part of the app.
 */
public class NextActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Public so other code can reach them; each is assigned once in onCreate and used only to
     * attach this listener.
     */
    public LinearLayout information, online_services, find_owner, saved_vehicles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
        information = findViewById(R.id.information);
        information.setOnClickListener(this);
        online_services = findViewById(R.id.online_services);
        online_services.setOnClickListener(this);
        find_owner = findViewById(R.id.find_owner);
        find_owner.setOnClickListener(this);
        saved_vehicles = findViewById(R.id.saved_vehicles);
        saved_vehicles.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The menu is never finished here, so it stays in the back stack beneath each screen it
        // starts.
        switch (v.getId()) {
            case R.id.information:
                startActivity(new Intent(NextActivity.this, InformationActivity.class));
                break;
            case R.id.online_services:
                startActivity(new Intent(NextActivity.this, ListActivity.class));
                break;
            case R.id.find_owner:
                startActivity(new Intent(NextActivity.this, FindOwnerActivity.class));
                break;
            case R.id.saved_vehicles:
                startActivity(new Intent(NextActivity.this, HistoryActivity.class));
                break;
        }
    }
}
