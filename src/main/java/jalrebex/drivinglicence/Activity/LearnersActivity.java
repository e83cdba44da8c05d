/*
 * Shows the fixed sequence of steps for obtaining a learner's licence, including the residential
 * and age proofs to bring, rendered from one HTML literal through Html.fromHtml. Navigation
 * mirrors InternationalActivity: the header icon opens InformationActivity, while the system back
 * key returns to an existing InformationActivity and finishes this screen. No state is kept beyond
 * the two view references set in onCreate.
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

public class LearnersActivity extends AppCompatActivity {
    public ImageView iv_back;
    /**
     * Receives the rendered guidance; it is set once in onCreate and not touched afterwards.
     */
    public TextView t1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_learners must define iv_back and t1; both are dereferenced right after lookup.
        setContentView(R.layout.activity_learners);
        iv_back=findViewById(R.id.iv_back);
        // Unlike onBackPressed, this click starts a new InformationActivity without flags and
        // leaves this activity running underneath it.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LearnersActivity.this,InformationActivity.class));
            }
        });
        // In the markup below, the newline characters between tags are treated as whitespace, so
        // visible line breaks come from the h4 and list blocks. Class attributes on span, ul and
        // h4 carry no styling through Html.fromHtml, while strong renders as bold. The text is
        // written once, so any change to the steps or proofs means editing the literal itself.
        t1=findViewById(R.id.t1);
        // Step6 nests ul inside two ol elements. How the nesting is indented or numbered depends
        // on how Html.fromHtml handles lists on the running Android version. Entities like
        // &lsquo;, &rsquo; and &ldquo; are decoded into quote characters.
        t1.setText(Html.fromHtml("<h4 style=\"text-align: justify;\">Step1:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Register&nbsp;</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step2:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Fill the form shown to you on the system only when the Application Number is generated. Boxes marked with &lsquo;*&rsquo; in RED color are mandatory and should be filled in without fail.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step3:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Once you fill up the necessary details, press &ldquo;Submit&rdquo; button.Then a message will be displayed as &ldquo;Your Application is Saved Successfully&rdquo;. You should note down the Application No. before submitting the form.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step4:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Once done with the Form now you need to fix an appointment for the Learner&rsquo;s Licence Test. To fix the meeting choose &ldquo;Appointment for LL Test&rdquo; under the &ldquo;Online Transaction with Sarathi&rdquo; Section.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step5:</h4>\n" +
                "<h4 style=\"text-align: justify;\">After clicking on that Link, you&rsquo;ll see &ldquo;LL Slot Booking&rdquo; option in the navigation Bar. Choose &ldquo;LL Test For Online Applicants&rdquo; thereafter. You&rsquo;ll require Application Form number &amp; Birthdate in order to login to fix the Test timings.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step6:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Choose the appropriate date-time of your convenience &amp; be there with the following proofs along with the printout of your appointment letter.</h4>\n" +
                "<h4 class=\"singleLine\" style=\"text-align: justify;\">-&nbsp;<span class=\"orange\">Any one&nbsp;</span>of the Follwing&nbsp;<strong>Residential proofs</strong>&nbsp;is valid</h4>\n" +
                "<ol style=\"text-align: justify;\">\n" +
                "<ol>\n" +
                "<ul class=\"green\">\n" +
                "<li>\n" +
                "<h4>Passport</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Light Bill</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Election Card</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Life Insurance Policy</h4>\n" +
                "</li>\n" +
                "</ul>\n" +
                "</ol>\n" +
                "</ol>\n" +
                "<h4 class=\"singleLine\" style=\"text-align: justify;\">-&nbsp;<span class=\"orange\">Any one&nbsp;</span>of the Follwing&nbsp;<strong>Age related proofs</strong>&nbsp;is valid</h4>\n" +
                "<ol style=\"text-align: justify;\">\n" +
                "<ol>\n" +
                "<ul class=\"green\">\n" +
                "<li>\n" +
                "<h4>School Leaving Certificate</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Birth Certificate</h4>\n" +
                "</li>\n" +
                "</ul>\n" +
                "</ol>\n" +
                "</ol>\n" +
                "<h4 class=\"singleLine\" style=\"text-align: justify;\">You also need to bring Original Copies of your prefered proofs along with the photocopies. Original copies will be returned to you.</h4>\n" +
                "<h4 class=\"singleLine\" style=\"text-align: justify;\">Step7:</h4>\n" +
                "<h4 class=\"singleLine\" style=\"text-align: justify;\">You&rsquo;ll have to pay Rs.385. This includes your Learning Licence &amp; Permanent Licence for Two wheeler with gear as well as LMV(four-wheeler) NON-TRANSPORT.</h4>"));
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // CLEAR_TOP with SINGLE_TOP reuses an InformationActivity already in the task instead of
        // stacking a new one; super.onBackPressed runs first and finish follows the start.
        startActivity(new Intent(LearnersActivity.this, InformationActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

}
