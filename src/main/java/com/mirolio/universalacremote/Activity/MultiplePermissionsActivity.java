/*
 * Shows nothing: it starts HomeActivity and finishes in the same onCreate.
 */
package com.mirolio.universalacremote.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The app declares no permission that has to be asked for at run time, so this step goes straight
 * on to HomeActivity.
 */
public class MultiplePermissionsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing here keeps this screen off the back stack, so Back from Home never returns to
        // it.
        finish();
    }
}
