/*
 * Lets the user pick a display name for an AC remote and hands it back to the calling activity as
 * the "finalname" extra with RESULT_OK. onCreate fills the text box with MainActivity1.selectedAc
 * followed by " AC". When SettingsActivity.edirtrenameID is "1", it instead fills the box with
 * HomeActivity.textForRemote and shows a save/cancel layout. Tapping one of six preset labels
 * rewrites the box as a room prefix plus the current selectedAc. onCreate also rewrites the shared
 * static MainActivity1.selectedAc from the text it shows, so later screens read the AC name taken
 * from that text.
 */
package com.mirolio.universalacremote.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mirolio.universalacremote.R;
import com.mirolio.universalacremote.Utils.AddOptimization;
import com.mirolio.universalacremote.Utils.AppPrefs;
import com.mirolio.universalacremote.Utils.BannerAdsOptimization;
import com.mirolio.universalacremote.Utils.CommonUtilities;
import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;

public class RenameActivity extends AppCompatActivity implements View.OnClickListener{

    private Button okBtn, saveBtn, cancelBtn;
    /**
     * The single input box; the preset handlers overwrite its text and both submit paths read it
     * back.
     */
    private EditText editAcNeme;
    /**
     * Public and static, so the last submitted text stays readable from other classes after this
     * activity finishes. It is assigned before the empty check, so a rejected empty submit also
     * leaves "" here.
     */
    public static String finalAcname;
    private TextView textView1, textView2, textView3, textView4, textView5, textView6;
    AppPrefs objPref;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.okBtn:
                finalAcname = editAcNeme.getText().toString();
                if (finalAcname.equals("") || finalAcname.isEmpty()) {
                    Toast.makeText(RenameActivity.this, "Enter the AC name", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("finalname", finalAcname);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

            case R.id.saveBtn:
                finalAcname = editAcNeme.getText().toString();
                if (finalAcname.equals("") || finalAcname.isEmpty()) {
                    Toast.makeText(RenameActivity.this, "Enter the AC name", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("finalname", finalAcname);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

            // Cancel finishes without setResult, so the caller receives the default canceled
            // result and no name.
            case R.id.cancelBtn:
                finish();
                break;

            // Each preset builds "<room> <selectedAc> AC"; with selectedAc "X", textView3 gives
            // "Bed Room X AC". Moving the cursor to the end lets typing continue after the suffix.
            case R.id.textView1:
                editAcNeme.setText(MainActivity1.selectedAc + " AC");
                editAcNeme.setSelection(editAcNeme.getText().length());
                break;

            case R.id.textView2:
                editAcNeme.setText("Living Room" + " " + MainActivity1.selectedAc + " AC");
                editAcNeme.setSelection(editAcNeme.getText().length());
                break;

            case R.id.textView3:
                editAcNeme.setText("Bed Room" + " " + MainActivity1.selectedAc + " AC");
                editAcNeme.setSelection(editAcNeme.getText().length());
                break;

            case R.id.textView4:
                editAcNeme.setText("Study" + " " + MainActivity1.selectedAc + " AC");
                editAcNeme.setSelection(editAcNeme.getText().length());
                break;

            case R.id.textView5:
                editAcNeme.setText("Dining Room" + " " + MainActivity1.selectedAc + " AC");
                editAcNeme.setSelection(editAcNeme.getText().length());
                break;

            case R.id.textView6:
                editAcNeme.setText("Office" + " " + MainActivity1.selectedAc + " AC");
                editAcNeme.setSelection(editAcNeme.getText().length());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rename);

        editAcNeme = findViewById(R.id.editAcNeme);
        // This is the default text; edit mode below replaces it.
        editAcNeme.setText(MainActivity1.selectedAc + " AC");
        editAcNeme.setSelection(editAcNeme.getText().length());

        textView1 = findViewById(R.id.textView1);
        textView1.setOnClickListener(this);
        textView2 = findViewById(R.id.textView2);
        textView2.setOnClickListener(this);
        textView3 = findViewById(R.id.textView3);
        textView3.setOnClickListener(this);
        textView4 = findViewById(R.id.textView4);
        textView4.setOnClickListener(this);
        textView5 = findViewById(R.id.textView5);
        textView5.setOnClickListener(this);
        textView6 = findViewById(R.id.textView6);
        textView6.setOnClickListener(this);

        okBtn = findViewById(R.id.okBtn);
        okBtn.setOnClickListener(this);
        saveBtn = findViewById(R.id.saveBtn);
        saveBtn.setOnClickListener(this);
        cancelBtn = findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(this);

        // Edit mode is entered only when SettingsActivity sets the flag just before starting this
        // screen. Resetting the flag to "0" here makes the next launch from anywhere else open in
        // ok mode again.
        if (SettingsActivity.edirtrenameID.equals("1")) {
            okBtn.setVisibility(View.GONE);
            saveBtn.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);
            SettingsActivity.edirtrenameID = "0";

            // In edit mode the box shows the current remote title instead of the generated
            // default, so the split below reads selectedAc from that title.
            String titleString = HomeActivity.textForRemote;
            editAcNeme.setText(titleString);

        } else {
            okBtn.setVisibility(View.VISIBLE);
            saveBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
        }

        // Takes the second-to-last space-separated word as selectedAc. For example, "Living Room X
        // AC" gives "X". A one-word name such as "Kitchen" gives that word, and a name of spaces
        // alone gives "".
        String str = editAcNeme.getText().toString();
        String[] array = str.trim().split(" ");
        MainActivity1.selectedAc = array[Math.max(array.length - 2, 0)];

        BannerAdd();

        // Initializes the Facebook SDK, logs app activation, registers the test device id from
        // CommonUtilities and starts AddOptimization's loader.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);
        new AddOptimization(this).loadADAudiounce();
        try {
            objPref = new AppPrefs(this);
            try {
                BannerAdd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception from finding the container or loading the banner is swallowed, so ad problems
     * never interrupt the screen.
     */
    private void BannerAdd() {
        try {
            RelativeLayout BannerContainer = findViewById(R.id.adViewContainer);
            BannerAdsOptimization.BannerAdd(RenameActivity.this, BannerContainer);
        } catch (Exception e) {
        }
    }
}
