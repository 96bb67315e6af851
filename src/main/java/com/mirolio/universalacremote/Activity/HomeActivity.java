/*
 * Shows the saved list of names, which it loads from preferences as a JSON string array and writes
 * back after each change. Tapping the add button starts MainActivity1 with request 1001, and the
 * name that comes back is put at the top of the list. Tapping an entry stores its index and text
 * in static fields and starts RemoteActivity with request 1005. The result of that request either
 * replaces or removes the entry. acList, listposition and textForRemote are static, so the click
 * handlers and onActivityResult share them across instances.
 */
package com.mirolio.universalacremote.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HomeActivity extends AppCompatActivity {

    /**
     * The adapters are built on this same list object. getAcList replaces it with a new list, so
     * it must run before any adapter is created, or that adapter would keep showing the old list.
     */
    public static List<String> acList = new ArrayList<>();
    /**
     * Index of the last tapped entry. onActivityResult removes or replaces the element at this
     * index, so it must not change between the tap and the result.
     */
    public static int listposition = 0;
    public static String textForRemote;
    private TextView selectedText;
    private ArrayAdapter<String> arrayAdapter;
    private ImageView addBtn;

    ListView listView;
    AppPrefs objPref;
    /**
     * A null preference leaves the current static list untouched. JSON that parses to null gives
     * an empty list. For example, stored text ["C","B"] yields [C, B] in that order.
     */
    private void getAcList() {
        Gson gson = new Gson();
        String json =  objPref.getPrefString(this, "AcList");
        if (json != null) {
            acList = new ArrayList<>();
            String str[] = gson.fromJson(json, String[].class);
            if (str != null)
                acList.addAll(new ArrayList<>(Arrays.asList(str)));
        }

    }

    private void saveList(){
        // Uses the same AcList key that getAcList reads and keeps display order, so a reload shows
        // the list unchanged.
        objPref.setPrefString(this, "AcList", new Gson().toJson(HomeActivity.acList));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if (data != null) {
                String finalName = data.getStringExtra("finalname");
                // The shown list is newest first, so it is turned back, added to and reversed
                // again, then saved as shown. For example, [B, A] plus C is displayed and stored
                // as [C, B, A].
                Collections.reverse(acList);
                acList.add(finalName);
                Collections.reverse(acList);
                saveList();
            }
            // The adapter and click listener are set again even when data is null, so the list is
            // redrawn from acList in either case.
            arrayAdapter = new ArrayAdapter<>(HomeActivity.this, R.layout.selected_list, acList);
            selectedText = findViewById(R.id.selectedText);
            listView.setAdapter(arrayAdapter);

            // RemoteItemClickListener behaves like SelectedItemClickListener: both store the index
            // and text and start RemoteActivity with 1005.
            listView.setOnItemClickListener(new RemoteItemClickListener(this));
        }

        // Result code 1005 means edit or delete. Without data, the entry at listposition is
        // removed. With data, the entry is replaced in place. listposition must still be the index
        // clicked, which matches the adapter index because the adapter is backed by acList.
        if (resultCode == 1005 && requestCode == 1005) {
            // The list is changed and saved only when an adapter exists to refresh afterwards.
            if (arrayAdapter != null) {
                if (data == null) {
                    acList.remove(listposition);
                } else {
                    acList.remove(listposition);
                    String finalName = data.getStringExtra("finalname");
                    acList.add(listposition, finalName);
                }
                saveList();
                arrayAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == RESULT_OK && requestCode == 1005) {
            if (arrayAdapter != null) {
                if (data != null) {
                    acList.remove(listposition);
                    String finalName = data.getStringExtra("finalname");
                    acList.add(listposition, finalName);
                }
                saveList();
                arrayAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onBackPressed() {
      finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);
        new AddOptimization(HomeActivity.this);
        AddOptimization.loadADAudiounce();
        // Runs before the adapter is created, so the first display already holds the stored
        // entries.
        getAcList();
        listView = findViewById(R.id.list);
        addBtn = findViewById(R.id.addBtn);
        addBtn.setOnClickListener(new AddButtonClickListener(this));
        if (acList != null) {
            arrayAdapter = new ArrayAdapter<>(HomeActivity.this, R.layout.selected_list, acList);
            listView.setAdapter(arrayAdapter);
            listView.setOnItemClickListener(new SelectedItemClickListener(this));

        }
        // BannerAdd is called here and again below after objPref is set. Each call catches and
        // drops its own exceptions.
        BannerAdd();
        // objPref is first assigned here, after getAcList has already been called above.
        objPref = new AppPrefs(this);
        try {
            BannerAdd();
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

    class AddButtonClickListener implements View.OnClickListener{
        final HomeActivity activity;
        AddButtonClickListener(HomeActivity activity){
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(activity, MainActivity1.class);
            // Request 1001 is what onActivityResult checks to treat the returned finalname as a
            // new entry.
            activity.startActivityForResult(intent, 1001);

        }
    }

    class SelectedItemClickListener implements AdapterView.OnItemClickListener{
        final HomeActivity activity;
        SelectedItemClickListener(HomeActivity activity){
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Position i is both the adapter index and the acList index, so the later removal or
            // replacement hits this entry.
            listposition = i;
            // The entry text is read through the list view and kept in the static textForRemote
            // before the remote screen starts.
            textForRemote = String.valueOf(activity.listView.getItemAtPosition(i));
            Log.e("text",""+textForRemote);
            Intent intent = new Intent(activity, RemoteActivity.class);
            activity.startActivityForResult(intent, 1005);
        }
    }

    class RemoteItemClickListener implements AdapterView.OnItemClickListener{
        final HomeActivity activity;
        RemoteItemClickListener(HomeActivity activity){
           this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            listposition = i;
            textForRemote = String.valueOf(activity.listView.getItemAtPosition(i));
            Log.e("text",""+textForRemote);
            Intent intent = new Intent(activity, RemoteActivity.class);
            activity.startActivityForResult(intent, 1005);
        }
    }

}
