/*
 * Drives an on-screen air-conditioner remote whose buttons change only what the display shows; no
 * signal is sent anywhere in this class. Each button keeps its state in a string field holding
 * "0", "1" and so on. onClick moves that field through a fixed cycle and updates images and labels
 * to match. After each change, a shared rule decides whether to give a 100 ms vibration and a
 * beep: both need the display to be on, and each needs its own flag, which onResume copies,
 * inverted, from static fields of SettingsActivity. The settings screen is opened for a result
 * with request code 1005, and a name chosen there reaches the caller through onBackPressed.
 */
package com.mirolio.universalacremote.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Serves as the click listener for every button on the main layout; the inner listener classes
 * serve the buttons of the extra-functions dialog.
 */
public class RemoteActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView more_btn,direction_btn,mode_btn,off_btn,sleep_btn,speed_btn,swing_btn, tempDown_btn,temp_btn,tempUp_btn,
    textView1,textView2,textView3,textView4,textView5,timer_btn;
    /**
     * Button states are compared with equals, and "0" is the start of each cycle. soundID and
     * vibeID start at "1", meaning feedback is on until onResume reads the settings. offbtnID "0"
     * means the display is on.
     */
    private String directinBtnId="0", modeBtnId="0",offbtnID="0", sleepBtnID="0", soundID="1", speedBtnID="0", swingBtnID="0", timerBtnID="0" , vibeID= "1";
    private Vibrator vibe;
    private ToneGenerator clickTone;

    /**
     * Temperature remembered across mode changes: the temperature buttons store their clamped
     * result here, and switching to Cooling shows it. Starts at 24.
     */
    private int setTextTemp = 24;

    private RelativeLayout rl_displayView;
    private LinearLayout ll_dialogTop, ll_sleep;
    private ImageView iv_back, settingBtn, modeImg, speedImg, directionImg, swingImg, auto_icon, c_icon;
    private TextView topAcText, tempText, modeText, speedText, directionText, swingText;
    /**
     * Name received from SettingsActivity; it stays null until a RESULT_OK reply arrives.
     */
    private String finalname;

    AppPrefs objPref;
    private FrameLayout fl_adplaceholder;

    @Override
    public void onBackPressed() {
        // The name is returned only when one was received, so the caller gets either RESULT_OK
        // with a "finalname" extra or the default canceled result.
        if (!TextUtils.isEmpty(finalname)) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("finalname", finalname);
            setResult(RESULT_OK, resultIntent);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1005 belongs to the settings screen. A reply code of 1005 is passed up with
        // its data, if any, and this screen closes too, so that result reaches whichever screen
        // opened this one.
        if (resultCode == 1005 && requestCode == 1005) {
            if (data != null) {
                setResult(1005, data);
            } else {
                setResult(1005);
            }
            this.finish();
        } else if (resultCode == RESULT_OK && requestCode == 1005) {
            if (data != null) {
                finalname = data.getStringExtra("finalname");
                topAcText.setText(finalname + "");
            }
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_romate);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        settingBtn = findViewById(R.id.settingBtn);
        settingBtn.setOnClickListener(this);
        topAcText = findViewById(R.id.topAcText);
        // The title starts from a static field of HomeActivity and is replaced only by a name
        // coming back from the settings screen.
        topAcText.setText(HomeActivity.textForRemote);
        tempText = findViewById(R.id.tempText);
        modeImg = findViewById(R.id.modeImg);
        modeText = findViewById(R.id.modeText);
        speedImg = findViewById(R.id.speedImg);
        speedText = findViewById(R.id.speedText);
        directionImg = findViewById(R.id.directionImg);
        directionText = findViewById(R.id.directionText);
        swingImg = findViewById(R.id.swingImg);
        swingText = findViewById(R.id.swingText);
        off_btn = findViewById(R.id.off_btn);
        off_btn.setOnClickListener(this);
        mode_btn = findViewById(R.id.mode_btn);
        mode_btn.setOnClickListener(this);
        speed_btn = findViewById(R.id.speed_btn);
        speed_btn.setOnClickListener(this);
        direction_btn = findViewById(R.id.direction_btn);
        direction_btn.setOnClickListener(this);
        swing_btn = findViewById(R.id.swing_btn);
        swing_btn.setOnClickListener(this);
        tempDown_btn = findViewById(R.id.tempDown_btn);
        tempDown_btn.setOnClickListener(this);
        temp_btn = findViewById(R.id.temp_btn);
        temp_btn.setOnClickListener(this);
        tempUp_btn = findViewById(R.id.tempUp_btn);
        tempUp_btn.setOnClickListener(this);
        timer_btn = findViewById(R.id.timer_btn);
        timer_btn.setOnClickListener(this);
        sleep_btn = findViewById(R.id.sleep_btn);
        sleep_btn.setOnClickListener(this);
        more_btn = findViewById(R.id.more_btn);
        more_btn.setOnClickListener(this);


        rl_displayView = findViewById(R.id.rl_displayView);
        auto_icon = findViewById(R.id.auto_icon);
        c_icon = findViewById(R.id.c_icon);
        ll_sleep = findViewById(R.id.ll_sleep);

        // The vibrator and tone generator are created once and used by every click; the tone plays
        // on the system stream at full volume and is released in onDestroy.
        vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        clickTone = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);

        // Ad and analytics setup; none of it touches the remote's state fields.
        BannerAdd();
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);

        {
            new AddOptimization(RemoteActivity.this);
            AddOptimization.loadADAudiounce();
            try {
                objPref = new AppPrefs(RemoteActivity.this);

                // Show banner ad
                try {
                    BannerAdd();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Places a banner in the layout's ad container; any exception is swallowed, so a failed ad
     * does not stop the screen from opening.
     */
    private void BannerAdd() {
        try {
            RelativeLayout BannerContainer = findViewById(R.id.adViewContainer);
            BannerAdsOptimization.BannerAdd(this, BannerContainer);
        } catch (Exception e) {

        }

    }

    @Override
    public void onClick( View view ) {
        // Each case changes its own state first and then runs the feedback check, so the check
        // sees the new state; only the off button is affected by this order.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.settingBtn:

                Intent intent = new Intent(RemoteActivity.this, SettingsActivity.class);
                // Opens settings with request code 1005, the code onActivityResult uses to
                // recognize the reply.
                startActivityForResult(intent, 1005);
                break;
            case R.id.off_btn:
                // Off hides the whole display panel and relabels the button "On"; the next press
                // shows the panel again.
                if (offbtnID.equals("0")){

                    rl_displayView.setVisibility(View.GONE);
                    off_btn.setText("On");
                    offbtnID = "1";

                }else if (offbtnID.equals("1")){

                    rl_displayView.setVisibility(View.VISIBLE);
                    off_btn.setText("Off");
                    offbtnID = "0";

                }
                // Because the toggle comes first, switching off sets offbtnID to "1" and stays
                // silent, while switching back on sets "0" and so vibrates and beeps.
                if (!vibeID.equals("0"))
                {
                    if (vibeID.equals("1"))
                    {
                        if (offbtnID.equals("0"))
                        {
                            vibe.vibrate(100);
                        }
                    }
                }
                if (!soundID.equals("0")) {
                    if (soundID.equals("1")) {
                        if (offbtnID.equals("0")) {
                            clickTone.startTone(ToneGenerator.TONE_PROP_BEEP);
                        }
                    }
                }

                break;
            case R.id.mode_btn:
                // Mode cycles "0" → Heating "1" → Auto "2" → Fan "3" → "4" (dehumidifying icon) →
                // Cooling "0". Modes "2" and "4" hide the temperature and the mode label and show
                // a large icon instead.
                if (modeBtnId.equals("0")){
                    auto_icon.setVisibility(View.GONE);
                    tempText.setVisibility(View.VISIBLE);
                    c_icon.setVisibility(View.VISIBLE);

                    modeImg.setVisibility(View.VISIBLE);
                    modeText.setVisibility(View.VISIBLE);
                    modeImg.setImageResource(R.drawable.hrating_btn);
                    modeText.setText("Heating");
                    // Heating always shows 20, whatever was set before. setTextTemp keeps its own
                    // value, but the temperature buttons read the shown text, so the next press
                    // starts from 20.
                    tempText.setText("20");

                    modeBtnId = "1";
                }else if (modeBtnId.equals("1")){
                    auto_icon.setVisibility(View.VISIBLE);
                    auto_icon.setImageResource(R.drawable.auto_icon);
                    speedImg.setImageResource(R.drawable.auto_text);
                    speedText.setText("Speed\nAuto");
                    tempText.setVisibility(View.GONE);
                    c_icon.setVisibility(View.GONE);

                    modeImg.setVisibility(View.GONE);
                    modeText.setVisibility(View.GONE);

                    modeBtnId = "2";
                    // Speed "5" matches no case of speed_btn, so while Auto is shown the speed
                    // button changes nothing and only gives feedback; entering Auto also forces
                    // the speed display to Auto.
                    speedBtnID = "5";
                }else if (modeBtnId.equals("2")){
                    // Leaving Auto for Fan sets speed back to "0", so the next speed press shows
                    // Law.
                    speedBtnID = "0";
                    auto_icon.setVisibility(View.GONE);
                    tempText.setVisibility(View.VISIBLE);
                    c_icon.setVisibility(View.VISIBLE);

                    modeImg.setVisibility(View.VISIBLE);
                    modeText.setVisibility(View.VISIBLE);
                    modeImg.setImageResource(R.drawable.fan_icon);
                    modeText.setText("Fan");
                    tempText.setText("24");

                    modeBtnId = "3";
                }else if (modeBtnId.equals("3")){
                    auto_icon.setVisibility(View.VISIBLE);
                    auto_icon.setImageResource(R.drawable.dehumidifying);
                    tempText.setVisibility(View.GONE);
                    c_icon.setVisibility(View.GONE);

                    modeImg.setVisibility(View.GONE);
                    modeText.setVisibility(View.GONE);

                    // Unlike Auto, this mode leaves speedBtnID as it was, so the speed button
                    // keeps cycling here.
                    modeBtnId = "4";
                }else if (modeBtnId.equals("4")){
                    auto_icon.setVisibility(View.GONE);
                    tempText.setVisibility(View.VISIBLE);
                    c_icon.setVisibility(View.VISIBLE);

                    modeImg.setVisibility(View.VISIBLE);
                    modeText.setVisibility(View.VISIBLE);
                    modeImg.setImageResource(R.drawable.cooling_btn);
                    modeText.setText("Cooling");
                    // Cooling shows the temperature last set (24 until a temperature button is used).
                    // Heating and Fan overwrite the shown temperature with 20 and 24.
                    tempText.setText(Integer.toString(setTextTemp));

                    // Closes the cycle; the next press goes to Heating again.
                    modeBtnId = "0";
                }

                if (!vibeID.equals("0"))
                {
                    if (vibeID.equals("1")){
                        if (offbtnID.equals("0")){
                            vibe.vibrate(100);
                        }
                    }
                }
                if (!soundID.equals("0"))
                {
                    if (soundID.equals("1")){
                        if (offbtnID.equals("0")){
                            clickTone.startTone(ToneGenerator.TONE_PROP_BEEP);
                        }
                    }
                }
                break;
            case R.id.speed_btn:

                // Speed cycles "0" → Law "1" → Normal "2" → High "3" → Auto "0", with the labels
                // shown exactly as written.
                if (speedBtnID.equals("0")){
                    speedBtnID = "1";
                    speedImg.setImageResource(R.drawable.speed1);
                    speedText.setText("Speed\nLaw");

                }else if (speedBtnID.equals("1")){
                    speedBtnID = "2";
                    speedImg.setImageResource(R.drawable.spped2);
                    speedText.setText("Speed\nNormal");

                }else if (speedBtnID.equals("2")){
                    speedBtnID = "3";
                    speedImg.setImageResource(R.drawable.speed3);
                    speedText.setText("Speed\nHigh");

                }else if (speedBtnID.equals("3")){
                    speedBtnID = "0";
                    speedImg.setImageResource(R.drawable.auto_text);
                    speedText.setText("Speed\nAuto");

                }
                if (!vibeID.equals("0"))
                {
                    if (vibeID.equals("1")){
                        if (offbtnID.equals("0"))
                        {
                            vibe.vibrate(100);
                        }
                    }
                }
                if (!soundID.equals("0")) {
                    if (soundID.equals("1")) {
                        if (offbtnID.equals("0")) {
                            clickTone.startTone(ToneGenerator.TONE_PROP_BEEP);
                        }
                    }
                }
                break;
            case R.id.direction_btn:

                // Direction cycles to Middle "1", Down "2" and Up "0"; the first press from the
                // start state shows Middle.
                if (directinBtnId.equals("0")){
                    directionImg.setImageResource(R.drawable.direction1);
                    directionText.setText("Direction\nMiddle");
                    directinBtnId = "1";

                }else if (directinBtnId.equals("1")){
                    directionImg.setImageResource(R.drawable.direction3);
                    directionText.setText("Direction\nDown");
                    directinBtnId = "2";

                }else if (directinBtnId.equals("2")){
                    directionImg.setImageResource(R.drawable.direction2);
                    directionText.setText("Direction\nUp");
                    directinBtnId = "0";

                }

                if (!vibeID.equals("0"))
                {
                    if (vibeID.equals("1")){
                        if (offbtnID.equals("0")){
                            vibe.vibrate(100);
                        }
                    }
                }
                if (!soundID.equals("0")) {
                    if (soundID.equals("1")) {
                        if (offbtnID.equals("0")) {
                            clickTone.startTone(ToneGenerator.TONE_PROP_BEEP);
                        }
                    }
                }
                break;

            case R.id.swing_btn:
                // Swing starts at "0", so the first press shows Fixed and reveals the direction
                // controls; Swinging hides them again, and the direction state is kept while they
                // are hidden.
                if (swingBtnID.equals("0")){
                    swingBtnID = "1";
                    swingImg.setImageResource(R.drawable.fixed);
                    directionImg.setVisibility(View.VISIBLE);
                    directionText.setVisibility(View.VISIBLE);
                    swingText.setText("Fixed");

                }else if (swingBtnID.equals("1")){

                    swingImg.setImageResource(R.drawable.swining);
                    directionImg.setVisibility(View.GONE);
                    directionText.setVisibility(View.GONE);
                    swingText.setText("Swinging");
                    swingBtnID = "0";
                }

                if (!vibeID.equals("0"))
                {
                    if (vibeID.equals("1")){
                        if (offbtnID.equals("0")){
                            vibe.vibrate(100);
                        }
                    }
                }
                if (!soundID.equals("0")) {
                    if (soundID.equals("1")) {
                        if (offbtnID.equals("0")) {
                            clickTone.startTone(ToneGenerator.TONE_PROP_BEEP);
                        }
                    }
                }
                break;
            case R.id.tempDown_btn:
                // Starts from the shown text rather than setTextTemp, so a value that Heating or
                // Fan put on screen is the base. In Auto and mode "4" the text is hidden but not
                // cleared, so this button still changes it.
                setTextTemp = Integer.parseInt(tempText.getText().toString());

                // Values above 30 are lowered to 30 before the decrement; for example, 24 becomes
                // 23, both shown and stored.
                if (setTextTemp > 30){
                    setTextTemp = 30;

                }
                setTextTemp = setTextTemp-1;
                Log.e("min", "" + setTextTemp);
                // The range is 16–30. For example, 17 → 16 and 16 → 15 both end at 16.
                if (setTextTemp > 15){
                    tempText.setText(Integer.toString(setTextTemp));
                }
                if (setTextTemp < 16){
                    setTextTemp = 16;
                    tempText.setText("16");
                }

                if (!vibeID.equals("0"))
                {
                    if (vibeID.equals("1")){
                        if (offbtnID.equals("0")){
                            vibe.vibrate(100);
                        }
                    }
                }
                if (!soundID.equals("0")) {
                    if (soundID.equals("1")) {
                        if (offbtnID.equals("0")) {
                            clickTone.startTone(ToneGenerator.TONE_PROP_BEEP);
                        }
                    }
                }
                break;
            case R.id.tempUp_btn:
                // Mirrors the down button: for example, shown 20 after Heating becomes 21, and
                // setTextTemp becomes 21, which Cooling will show later.
                setTextTemp = Integer.parseInt(tempText.getText().toString());

                // Values below 16 are raised to 16 first, so the incremented result is at least
                // 17.
                if (setTextTemp < 16){
                    setTextTemp = 16;

                }
                setTextTemp = setTextTemp+1;
                Log.e("min", "" + setTextTemp);
                // 30 → 31 ends at 30, both shown and in setTextTemp.
                if (setTextTemp > 30){
                    setTextTemp = 30;
                    tempText.setText("30");
                }
                if (setTextTemp < 31){
                    tempText.setText(Integer.toString(setTextTemp));
                }

                if (!vibeID.equals("0"))
                {
                    if (vibeID.equals("1")){
                        if (offbtnID.equals("0")){
                            vibe.vibrate(100);
                        }
                    }
                }
                if (!soundID.equals("0")) {
                    if (soundID.equals("1")) {
                        if (offbtnID.equals("0")) {
                            clickTone.startTone(ToneGenerator.TONE_PROP_BEEP);
                        }
                    }
                }
                break;
            case R.id.timer_btn:
                // Timer only toggles its flag and shows a toast; nothing else in the class reads
                // timerBtnID.
                if (timerBtnID.equals("0")){
                    Toast.makeText(RemoteActivity.this, "Timer On" , Toast.LENGTH_SHORT).show();
                    timerBtnID = "1";

                }else if (timerBtnID.equals("1")){
                    Toast.makeText(RemoteActivity.this, "Timer Off" , Toast.LENGTH_SHORT).show();
                    timerBtnID = "0";
                }

                if (!vibeID.equals("0"))
                {
                    if (vibeID.equals("1")){
                        if (offbtnID.equals("0")){
                            vibe.vibrate(100);
                        }
                    }
                }
                if (!soundID.equals("0")) {
                    if (soundID.equals("1")) {
                        if (offbtnID.equals("0")) {
                            clickTone.startTone(ToneGenerator.TONE_PROP_BEEP);
                        }
                    }
                }
                break;
            case R.id.sleep_btn:
                // Sleep only shows or hides the sleep indicator row.
                if (sleepBtnID.equals("0")){

                    sleepBtnID = "1";
                    ll_sleep.setVisibility(View.VISIBLE);

                }else if (sleepBtnID.equals("1")){

                    sleepBtnID = "0";
                    ll_sleep.setVisibility(View.GONE);
                }

                if (!vibeID.equals("0"))
                {
                    if (vibeID.equals("1")){
                        if (offbtnID.equals("0")){
                            vibe.vibrate(100);
                        }
                    }
                }
                if (!soundID.equals("0")) {
                    if (soundID.equals("1")) {
                        if (offbtnID.equals("0")) {
                            clickTone.startTone(ToneGenerator.TONE_PROP_BEEP);
                        }
                    }
                }
                break;
            case R.id.more_btn:
                // A new dialog is built on every press, and the dialog view fields are reassigned
                // each time, so they always refer to the latest dialog.
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.activity_more_functions);
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                ll_dialogTop = dialog.findViewById(R.id.ll_dialogTop);
                textView1 = dialog.findViewById(R.id.textView1);
                textView2 = dialog.findViewById(R.id.textView2);
                textView3 = dialog.findViewById(R.id.textView3);
                textView4 = dialog.findViewById(R.id.textView4);
                textView5 = dialog.findViewById(R.id.textView5);
                Window window = dialog.getWindow();
                // The dialog is full-screen, transparent and not dimmed, so the remote stays
                // visible behind the extra functions; tapping the top area closes it.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                ll_dialogTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                // Each extra function gets its own listener holding this activity; each shows a
                // toast, and every one but cleaning also gives the same gated feedback as the main
                // buttons.
                textView1.setOnClickListener(new TurboClickListener(RemoteActivity.this));

                textView2.setOnClickListener(new EchoClickListener(RemoteActivity.this));

                textView3.setOnClickListener(new WindModeClickListener(RemoteActivity.this));

                textView4.setOnClickListener(new ComfortClickListener(RemoteActivity.this));

                textView5.setOnClickListener(new CleaningClickListener(RemoteActivity.this));

                dialog.show();
                break;
        }
    }

    /**
     * The toast shows whatever the display state; only the vibration and beep depend on the
     * display being on.
     */
    class TurboClickListener implements View.OnClickListener {

        final RemoteActivity activity;

        TurboClickListener(RemoteActivity remoteActivity) {
            this.activity = remoteActivity;
        }

        @Override
        public void onClick(View view) {
            Toast.makeText(activity, "Turbo on", Toast.LENGTH_SHORT).show();

            if (!activity.vibeID.equals("0"))
            {
                if (activity.vibeID.equals("1"))
                {
                    if (activity.offbtnID.equals("0"))
                    {
                        // Reaches vibe and clickTone through the enclosing instance, which is the
                        // same activity as the stored one, since the listener is created with
                        // RemoteActivity.this.
                        vibe.vibrate(100);
                    }
                }

            }
            if (!activity.soundID.equals("0")) {
                if (activity.soundID.equals("1")) {
                    if (activity.offbtnID.equals("0")) {
                        clickTone.startTone(ToneGenerator.TONE_PROP_BEEP);
                    }
                }
            }
        }
    }

    class EchoClickListener implements View.OnClickListener {

        final RemoteActivity activity;

        EchoClickListener(RemoteActivity remoteActivity) {
            this.activity = remoteActivity;
        }

        @Override
        public void onClick(View view) {
            Toast.makeText(this.activity, "Echo on", Toast.LENGTH_SHORT).show();

            // The three conditions joined with && give the same result as the nested checks the
            // main buttons use.
            if (!activity.vibeID.equals("0") && activity.vibeID.equals("1") && activity.offbtnID.equals("0")) {
                vibe.vibrate(100);}
            if (!activity.soundID.equals("0") && activity.soundID.equals("1") && activity.offbtnID.equals("0")) {
                clickTone.startTone(ToneGenerator.TONE_PROP_BEEP);
            }
        }
    }

    class WindModeClickListener implements View.OnClickListener {

        final RemoteActivity activity;

        WindModeClickListener(RemoteActivity remoteActivity) {
            this.activity = remoteActivity;
        }

        @Override
        public void onClick(View view) {
            Toast.makeText(this.activity, "Lr_Wind_mode on", Toast.LENGTH_SHORT).show();

            if (!this.activity.vibeID.equals("0") && this.activity.vibeID.equals("1") && this.activity.offbtnID.equals("0")) {
                this.activity.vibe.vibrate(100);
            }

            // Returning early on sound "0" gives the same outcome as the nested form.
            if (this.activity.soundID.equals("0")) {
                return;
            }

            if (this.activity.soundID.equals("1")) {
                if (this.activity.offbtnID.equals("0")) {
                    this.activity.clickTone.startTone(ToneGenerator.TONE_PROP_BEEP);
                }
            }
        }
    }

    class ComfortClickListener implements View.OnClickListener {

        final RemoteActivity activity;

        ComfortClickListener(RemoteActivity remoteActivity) {
            this.activity = remoteActivity;
        }

        @Override
        public void onClick(View view) {
            Toast.makeText(this.activity, "comfort on", Toast.LENGTH_SHORT).show();

            if (!this.activity.vibeID.equals("0") && this.activity.vibeID.equals("1") && this.activity.offbtnID.equals("0")) {
                this.activity.vibe.vibrate(100);
            }

            if (this.activity.soundID.equals("0")) {
                return;
            }

            if (this.activity.soundID.equals("1")) {
                if (this.activity.offbtnID.equals("0")) {
                    this.activity.clickTone.startTone(ToneGenerator.TONE_PROP_BEEP);
                }
            }
        }
    }

    class CleaningClickListener implements View.OnClickListener {

        final RemoteActivity activity;

        CleaningClickListener(RemoteActivity remoteActivity) {
            this.activity = remoteActivity;
        }

        @Override
        public void onClick(View view) {
            // Cleaning shows only a toast, with no vibration or beep.
            Toast.makeText(this.activity, "cleaning on", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onResume() {

        // Runs at first start and after each return from SettingsActivity, so new settings take
        // effect at once. A settings value of "1" turns feedback off and "0" turns it on; any
        // other value leaves the local flag unchanged.
        if (SettingsActivity.vibrateBtnID.equals("1")) {
            vibeID = "0";
        } else if (SettingsActivity.vibrateBtnID.equals("0")) {
            vibeID = "1";
        }
        if (SettingsActivity.soundBtnID.equals("1")) {
            soundID = "0";

        } else if (SettingsActivity.soundBtnID.equals("0")) {
            soundID = "1";
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Frees the native resources of the tone generator created in onCreate.
        clickTone.release();
        super.onDestroy();
    }
}
