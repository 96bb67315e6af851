/*
 * Acts as a launcher rather than a check: it asserts nothing and only prints which activity starts
 * and which one the app comes to rest on. It follows the chain of started screens through
 * Screens.settle.
 */
package com.mirolio.universalacremote;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric: launches the manifest's launcher activity, runs the
 * main looper until the app settles and prints the screen it settled on. Run it with
 * {@code mvn test -Dtest=AppStart} (see the README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first launcher activity the manifest resolves to; the get(0) fails if the
        // manifest declares none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // Makes the intent explicit, because Screens.start loads the activity class from the
        // intent's component.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        System.out.println("Launching " + info.activityInfo.name);
        Activity settled = Screens.settle(Screens.start(launcher));
        System.out.println("The app settled on " + settled.getClass().getSimpleName());
    }
}
