/*
 * Shows one fixed guide: onCreate inflates the layout, fills t1 with HTML-formatted steps and
 * makes the back icon open InformationActivity. The system back key goes to the same menu, but it
 * reuses an existing menu instance and closes this screen.
 */
package jalrebex.drivinglicence.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jalrebex.drivinglicence.R;

/**
 * Static guide screen for the permanent licence, same layout pattern as the other two guides.
 */
public class PermanentActivity extends AppCompatActivity {
    public ImageView iv_back;
    public TextView t1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permanent);
        iv_back=findViewById(R.id.iv_back);
        // Only starts the menu, with no flags, and leaves this screen running beneath it.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PermanentActivity.this,InformationActivity.class));
            }
        });
        t1=findViewById(R.id.t1);
        // Html.fromHtml drops the tags and turns the entities into quote characters, so the shown
        // text begins with "Step1:". Each h4 becomes its own block, so steps and headings sit on
        // separate lines.
        t1.setText(Html.fromHtml("<h4>Step1:</h4>\n" +
                "<h4>You may apply for the permanent licence once your learner&rsquo;s licence is at least 30 days old and before it expires (it is valid for six months).</h4>\n" +
                "<h4>Step2:</h4>\n" +
                "<h4>Apply online on the Sarathi site: choose your state, then &ldquo;Apply for Driving Licence&rdquo;, and enter your learner&rsquo;s licence number and date of birth to fill the form.</h4>\n" +
                "<h4>Step3:</h4>\n" +
                "<h4>Book an appointment for the driving test with &ldquo;DL Slot Booking&rdquo; and note the date and time.</h4>\n" +
                "<h4>Step4:</h4>\n" +
                "<h4>On the test day bring your learner&rsquo;s licence, the printed application, proofs of address and age, passport size photographs and the vehicle you will drive.</h4>\n" +
                "<h4>Step5:</h4>\n" +
                "<h4>Pay the fee online: Rs. 300 for the driving test and Rs. 200 for issuing the licence.</h4>"));
    }
    /**
     * super.onBackPressed finishes this screen. CLEAR_TOP with SINGLE_TOP then brings back a menu
     * already in the stack, removing whatever is above it, instead of stacking a new copy.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(PermanentActivity.this, InformationActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
