/*
 * Shows a settings screen with vibrate and sound toggles, a rename entry and a delete entry, and
 * reports the outcome to whichever activity started it. The toggle states live in public static
 * strings, so other classes can read them and they outlast this screen being recreated. Rename
 * sets edirtrenameID to "1" and launches RenameActivity with request code 1002; the returned name
 * is kept in finalname and handed back only when the user leaves through back. Delete instead ends
 * the screen at once with result code 1005 and no data.
 */
package com.mirolio.universalacremote.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirolio.universalacremote.R;
import com.mirolio.universalacremote.Utils.AddOptimization;
import com.mirolio.universalacremote.Utils.AppPrefs;
import com.mirolio.universalacremote.Utils.BannerAdsOptimization;
import com.mirolio.universalacremote.Utils.CommonUtilities;
import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;

public class SettingsActivity extends AppCompatActivity {
    private ImageView iv_back, vibrateBtn, soundBtn;
    /**
     * "0" means on and "1" means off, matching the drawables chosen in onCreate and in the toggle
     * listeners; soundBtnID follows the same rule.
     */
    public static String vibrateBtnID = "0";
    public static String soundBtnID = "0";
    /**
     * This is a handshake flag that RenameActivity reads in its onCreate and resets to "0" to
     * choose its save/cancel layout.
     */
    public static String edirtrenameID = "0";
    /**
     * Holds the name returned by RenameActivity. It stays null until a rename succeeds, and a
     * later rename overwrites it.
     */
    private String finalname;
    private TextView editTextBtn, deleteTextBtn;
    AppPrefs objPref;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1002 that carries data updates finalname; a
        // canceled rename keeps any earlier name.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                if (data != null) {
                    finalname = data.getStringExtra("finalname");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Forwards the name only if one was received; otherwise no result is set and the caller
        // sees the default canceled result. The back icon routes here too, so both ways out behave
        // alike.
        if (!TextUtils.isEmpty(finalname)) {
            Intent intent = new Intent();
            intent.putExtra("finalname", finalname);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);
        new AddOptimization(this).loadADAudiounce();
        iv_back = findViewById(R.id.iv_back);
        vibrateBtn = findViewById(R.id.vibrateBtn);
        soundBtn = findViewById(R.id.soundBtn);
        editTextBtn = findViewById(R.id.editTextBtn);
        deleteTextBtn = findViewById(R.id.deleteTextBtn);

        // Any value other than "0" or "1" leaves the image set by the layout.
        if (vibrateBtnID.equals("1")) {
            vibrateBtn.setImageResource(R.drawable.toggle_off);
        } else if (vibrateBtnID.equals("0")) {
            vibrateBtn.setImageResource(R.drawable.toggle_on);
        }

        if (soundBtnID.equals("1")) {
            soundBtn.setImageResource(R.drawable.toggle_off);
        } else if (soundBtnID.equals("0")) {
            soundBtn.setImageResource(R.drawable.toggle_on);
        }

        iv_back.setOnClickListener(new BackClickListener(SettingsActivity.this));
        vibrateBtn.setOnClickListener(new VibrateToggleListener());
        soundBtn.setOnClickListener(new SoundToggleListener());
        editTextBtn.setOnClickListener(new RenameClickListener());
        deleteTextBtn.setOnClickListener(new DeleteClickListener(SettingsActivity.this));

        BannerAdd();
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

    private void BannerAdd() {
        try {
            RelativeLayout BannerContainer = findViewById(R.id.adViewContainer);
            BannerAdsOptimization.BannerAdd(SettingsActivity.this, BannerContainer);
        } catch (Exception e) {

        }
    }

    class BackClickListener implements View.OnClickListener {
        private final SettingsActivity settingsActivity;

        BackClickListener(SettingsActivity settingsActivity) {
            this.settingsActivity = settingsActivity;
        }

        @Override
        public void onClick(View view) {
            settingsActivity.onBackPressed();
        }
    }

    class VibrateToggleListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Flips the static flag and its drawable together, so the next tap reverses both.
            if (vibrateBtnID.equals("0")) {
                vibrateBtn.setImageResource(R.drawable.toggle_off);
                vibrateBtnID = "1";
            } else if (vibrateBtnID.equals("1")) {
                vibrateBtn.setImageResource(R.drawable.toggle_on);
                vibrateBtnID = "0";
            }
        }
    }

    class SoundToggleListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            if (soundBtnID.equals("0")) {
                soundBtn.setImageResource(R.drawable.toggle_off);
                soundBtnID = "1";
            } else if (soundBtnID.equals("1")) {
                soundBtn.setImageResource(R.drawable.toggle_on);
                soundBtnID = "0";
            }
        }
    }

    class RenameClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Must be set before startActivityForResult, because RenameActivity reads it in its
            // onCreate.
            edirtrenameID = "1";
            startActivityForResult(new Intent(SettingsActivity.this, RenameActivity.class), 1002);
        }
    }

    class DeleteClickListener implements View.OnClickListener {
        private final SettingsActivity settingsActivity;

        DeleteClickListener(SettingsActivity settingsActivity) {
            this.settingsActivity = settingsActivity;
        }

        @Override
        public void onClick(View view) {
            // Custom result code 1005 with no intent signals deletion; finalname is not passed on
            // this path.
            settingsActivity.setResult(1005);
            settingsActivity.finish();
        }
    }
}
