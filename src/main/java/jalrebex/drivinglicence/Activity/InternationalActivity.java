/*
 * Displays fixed step-by-step guidance for an international driving licence as styled text, with
 * the header icon and the system back key both returning to InformationActivity. All content is
 * the one HTML literal passed to Html.fromHtml in onCreate, so changing the text means editing
 * that string.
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

public class InternationalActivity extends AppCompatActivity {
    public ImageView iv_back;
    public TextView t1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_international must define both iv_back and t1, since each is used immediately
        // after lookup without a check.
        setContentView(R.layout.activity_international);
        iv_back=findViewById(R.id.iv_back);
        // The icon starts InformationActivity without flags and without finish, so this screen
        // remains on the back stack beneath it.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(InternationalActivity.this,InformationActivity.class));
            }
        });

        t1=findViewById(R.id.t1);
        // Html.fromHtml turns the h4 and list tags into styled text and decodes entities such as
        // &nbsp; and &amp;.
        t1.setText(Html.fromHtml("<h4 style=\"text-align: justify;\">Step1:</h4>\n" +
                "<h4 style=\"text-align: justify;\">For International Driving Licence, you need to have following things:</h4>\n" +
                "<ul class=\"green\" style=\"text-align: justify;\">\n" +
                "<li>\n" +
                "<h4>Passport</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Visa</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Ticket</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>Your Local Permanent Licence</h4>\n" +
                "</li>\n" +
                "<li>\n" +
                "<h4>FIVE passport size photographs</h4>\n" +
                "</li>\n" +
                "</ul>\n" +
                "<h4 style=\"text-align: justify;\">Step2:</h4>\n" +
                "<h4 style=\"text-align: justify;\">You need to fill up a Form. Download the form&nbsp;&amp; fill up the necessary details.</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step3:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Also you need to fill up this Medical Form.&nbsp;</h4>\n" +
                "<h4 style=\"text-align: justify;\">Step4:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Fees will be Rs. 500.</h4>\n" +
                "<h4 style=\"text-align: justify;\">&nbsp;</h4>"));
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // CLEAR_TOP with SINGLE_TOP brings back an InformationActivity already in the task rather
        // than creating another, dropping anything above it; finish then ends this screen.
        startActivity(new Intent(InternationalActivity.this, InformationActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
