/*
 * Shows step-by-step instructions for one of fifteen licence services and lets the user copy that
 * service's web address. The position passed in the starting intent is read once in onCreate and
 * stored in pos. The header and instruction texts are chosen from it right away. The click
 * listener on the link icon reads the same pos later to pick the address. Both the back icon and
 * the system back key end this screen and open ListActivity.
 */
package jalrebex.drivinglicence.Activity;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import jalrebex.drivinglicence.R;

public class WebNewActivity extends AppCompatActivity {
    public WebView wv;
    public TextView text1;
    public ImageView iv_back;
    /**
     * Index of the chosen service, set once in onCreate from the "position" extra; values 0 to 14
     * have matching texts and links.
     */
    private int pos;
    private ProgressDialog pDialog;
    /**
     * Application context, kept for showing the toast from inside the anonymous click listener.
     */
    private Context mContext;
    TextView header_text, text_3;
    ImageView get_link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_new);
        // A missing "position" extra falls back to 0, so the first entry (new learners licence) is
        // shown.
        pos = getIntent().getIntExtra("position", 0);
        mContext = getApplicationContext();

        header_text = findViewById(R.id.header_text);
        text_3 = findViewById(R.id.text_3);

        // A position outside 0 to 14 matches no branch, so both text views keep whatever the
        // layout gives them. The numbering here must stay aligned with the link chain in the click
        // handler below.
        if (pos == 0) {
            header_text.setText("Steps for Apply New Learners Licence");
            text_3.setText("In Driving Licence Section Click Apply Online and click On New Learners Licence.");
        } else if (pos == 1) {
            header_text.setText("Steps for Apply New Driving Licence");
            text_3.setText("In Driving Licence Section Click Apply Online and click On New Driving Licence.");
        } else if (pos == 2) {
            header_text.setText("Steps for Issue of Learner Licence");
            text_3.setText("In Driving Licence Section Click Apply Online and click On Issue of Learners Licence for Expire Class of Vehicles.");
        } else if (pos == 3) {
            header_text.setText("Steps for Service on Learners Licence");
            text_3.setText("In Driving Licence Section Click Apply Online and click On Services on Learners Licence.");
        } else if (pos == 4) {
            header_text.setText("Steps for Service on Driving Licence");
            text_3.setText("In Driving Licence Section Click Apply Online and click On Services on Driving Licence.");
        } else if (pos == 5) {
            header_text.setText("Steps for Apply New Conductor Licence");
            text_3.setText("In Driving Licence Section Click Apply Online and click On New Conductor Licence.");
        } else if (pos == 6) {
            header_text.setText("Steps for Services on Conductor Licence");
            text_3.setText("In Driving Licence Section Click Apply Online and click On Services on Conductor Licence.");
        } else if (pos == 7) {
            header_text.setText("Steps for Application Status");
            text_3.setText("In Driving Licence Section Click Apply Online and click On Application Status.");
        } else if (pos == 8) {
            header_text.setText("Steps for Search Related Applications");
            text_3.setText("In Driving Licence Section Click Apply Online and click On Search Related Applications.");
        } else if (pos == 9) {
            header_text.setText("Steps for Find Application Number");
            text_3.setText("In Driving Licence Section Click Apply Online and click On Find Application Number.");
        } else if (pos == 10) {
            header_text.setText("Steps for Cancel Application");
            text_3.setText("In Driving Licence Section Click Apply Online and click On Cancel Application.");
        } else if (pos == 11) {
            header_text.setText("Steps for Camp Registration");
            text_3.setText("In Driving Licence Section Click Apply Online and click On Camp Registration.");
        } else if (pos == 12) {
            header_text.setText("Steps for Online LL Test");
            text_3.setText("In Driving Licence Section Click LLTEST (STALL) and click On Online LLTest(STALL).");
        } else if (pos == 13) {
            header_text.setText("Steps for Mock Test for LL");
            text_3.setText("In Driving Licence Section Click LLTEST (STALL) and click On Mock Test For LL.");
        } else if (pos == 14) {
            header_text.setText("Steps for Sample QuestionBank Report");
            text_3.setText("In Driving Licence Section Click LLTEST (STALL) and click On Sample QuestionBank Report.");
        }

        // The icon copies the address for the current pos instead of opening it, so the user can
        // paste it into a browser.
        get_link = findViewById(R.id.get_link);
        get_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address is picked again from pos on every click, using the same numbering as
                // the header chain. For example, pos 12 shows the online LL test steps, and this
                // chain then picks the online LL test address.
                String text = null;
                if (pos == 0) {
                    text = "https://parivahan.gov.in/sarathiservice/newLLDet.do";
                }   else if (pos == 1) {
                    text = "https://parivahan.gov.in/sarathiservice/newDLDet.do";
                }   else if (pos == 2) {
                    text = "https://parivahan.gov.in/sarathiservice/newLL_displayExpiredNewLL.do";
                }   else if (pos == 3) {
                    text = "https://parivahan.gov.in/sarathiservice/displayLLServices.do";
                }   else if (pos == 4) {
                    text = "https://parivahan.gov.in/sarathiservice/dlServicesDet.do";
                }   else if (pos == 5) {
                    text = "https://parivahan.gov.in/sarathiservice/NewCLHome.do";
                }   else if (pos == 6) {
                    text = "https://parivahan.gov.in/sarathiservice/displayCLServices.do";
                }   else if (pos == 7) {
                    text = "https://parivahan.gov.in/sarathiservice/applViewStatus.do";
                }   else if (pos == 8) {
                    text = "https://parivahan.gov.in/sarathiservice/relatedAppln.do";
                }   else if (pos == 9) {
                    text = "https://parivahan.gov.in/sarathiservice/applnoSearch.do";
                }   else if (pos == 10) {
                    text = "https://parivahan.gov.in/sarathiservice/applCancel.do";
                }   else if (pos == 11) {
                    text = "https://parivahan.gov.in/sarathiservice/regCampAppl.do";
                }   else if (pos == 12) {
                    text = "https://sarathi.parivahan.gov.in/sarathiservice9/authenticationaction.do";
                }   else if (pos == 13) {
                    text = "https://sarathi.parivahan.gov.in/sarathiservice9/stalllogin.do";
                }   else if (pos == 14) {
                    text = "https://sarathi.parivahan.gov.in/sarathiservice9/qbankpdf.do";
                }

                // The clipboard service is looked up through the activity at click time, not
                // cached in a field.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip is plain text labelled "link". Setting it as the primary clip replaces
                // whatever the clipboard held before.
                ClipData clip = ClipData.newPlainText("link", text);
                clipboard.setPrimaryClip(clip);
                // The toast confirms the copy because nothing else on screen changes when the icon
                // is tapped.
                Toast.makeText(mContext, "Link Copied", Toast.LENGTH_SHORT).show();
            }
        });

        text1 = findViewById(R.id.text1);

        iv_back = findViewById(R.id.iv_back);
        // The back icon goes through onBackPressed, so it and the system back key take the same
        // path to the list screen.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The superclass call ends this activity. ListActivity is then started explicitly, so
        // leaving this screen opens the list rather than whatever was beneath this screen in the
        // back stack. The finish call afterwards makes sure this screen is not left behind.
        super.onBackPressed();
        startActivity(new Intent(this, ListActivity.class));
        finish();
    }
}
