/*
 * Shows nothing: it hands control to AppIntro and finishes inside onCreate, so it never stays on
 * the back stack. DefaultActivity inherits exactly this behaviour.
 */
package com.mirolio.universalacremote.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mirolio.universalacremote.Init.AppIntro;

/**
 * Start of the app's own flow, after the more-apps screen: it opens the intro, which goes on to
 * the remotes once it has been seen.
 */
public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, AppIntro.class));
        finish();
    }
}
