/*
 * Lets the user pick a brand from a fixed array shown through CustomList, then starts
 * RenameActivity with request 1001. The chosen brand and its index go into public static fields
 * before RenameActivity starts. When that request returns, this activity passes the returned
 * intent, or no intent, back to its own caller as RESULT_OK and finishes. HomeActivity's 1001
 * handler therefore gets the renamed result without a separate step.
 */
package com.mirolio.universalacremote.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.mirolio.universalacremote.R;
import com.mirolio.universalacremote.Utils.AddOptimization;
import com.mirolio.universalacremote.Utils.AppPrefs;
import com.mirolio.universalacremote.Utils.BannerAdsOptimization;
import com.mirolio.universalacremote.Utils.CommonUtilities;
import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;

public class MainActivity1 extends AppCompatActivity {
    /**
     * Rows appear in the order of this array, and the tapped position indexes it directly in
     * BrandItemClickListener.
     */
    String[] brands = {
            "BPL", "BenQ", "BlueStar", "Carrier", "Citizen",
            "Daikin", "Electrolux", "Haier", "Hitachi", "LG", "Lloyd",
            "Mitsubishi", "O-General", "Onida", "Panasonic", "Philips",
            "Samsung", "Sansui", "Sharp", "Sony", "Toshiba", "Videocon",
            "Voltas", "Whirlpool"
    };

    ListView listView;
    AppPrefs objPref;
    private  ImageView iv_back;
    public static int listposition = 0;
    public static String selectedAc;

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for request 1001, including a cancel, becomes RESULT_OK. HomeActivity's
        // add branch then runs and redraws its list even when no data came back.
        if (requestCode == 1001) {
            if (data != null) {
                // The returned intent is passed on unchanged, so its finalname extra reaches
                // HomeActivity.
                setResult(RESULT_OK, data);
            } else {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);

        // The adapter is built on the same brands array that the click listener indexes, so row
        // positions and array indexes match.
        CustomList adapter = new CustomList(MainActivity1.this, brands);
        listView = findViewById(R.id.list);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new BackClickListener(this));
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new BrandItemClickListener(this));
        // BannerAdd is called here and again inside the nested try after objPref is created. Each
        // call swallows its own exceptions.
        BannerAdd();

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);
        new AddOptimization(MainActivity1.this);
        AddOptimization.loadADAudiounce();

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
            RelativeLayout BannerContainer = this.findViewById(R.id.adViewContainer);
            BannerAdsOptimization.BannerAdd(this, BannerContainer);
        } catch (Exception ignored) {
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    class BackClickListener implements View.OnClickListener{
        final MainActivity1 activity;
        BackClickListener(MainActivity1 activity){
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // Finishing without setResult leaves the result as RESULT_CANCELED, so HomeActivity's
            // 1001 branch does not run.
            activity.finish();
        }
    }

    class BrandItemClickListener implements AdapterView.OnItemClickListener{
        final MainActivity1 activity;
        BrandItemClickListener(MainActivity1 activity){
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // selectedAc is public and static, so other classes can read the chosen brand. i is
            // safe to use as an index because the adapter wraps the same array.
            listposition = i;
            selectedAc = activity.brands[i];
            Log.e("posi",""+selectedAc);
            Intent intent = new Intent(activity, RenameActivity.class);
            // onActivityResult above matches request code 1001 and sends the result back up.
            activity.startActivityForResult(intent, 1001);
        }
    }
}
