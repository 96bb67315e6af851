/*
 * Checks the start-up routes: online, through two splashes and an interstitial to the more-apps
 * screen; offline, through DefaultActivity to the intro. It also covers the Skip button's three
 * interstitial cases and the intro being shown only once, walking each route with Screens. A last
 * check makes sure AppPrefs stores the tutorial and rating flags under separate keys.
 */
package com.mirolio.universalacremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirolio.universalacremote.Activity.DefaultActivity;
import com.mirolio.universalacremote.Activity.HomeActivity;
import com.mirolio.universalacremote.Activity.MultiplePermissionsActivity;
import com.mirolio.universalacremote.Activity.SplashActivity;
import com.mirolio.universalacremote.Activity.SplashActivity1;
import com.mirolio.universalacremote.Activity.StartActivity;
import com.mirolio.universalacremote.Init.AppIntro;
import com.mirolio.universalacremote.Init.InitialScreen;
import com.mirolio.universalacremote.Utils.AppPrefs;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void onlineStartShowsTheInterstitialThenTheMoreAppsScreen() {
        // With the default connected network, the splash starts nothing at once; after 500 ms it
        // has finished and started SplashActivity1.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(Screens.next(splash));
        Screens.idle(500);
        assertTrue(splash.isFinishing());
        Activity splash1 = Screens.next(splash);
        assertTrue(splash1 instanceof SplashActivity1);
        // Nothing moves on before the interstitial has been shown and closed.
        assertNull(Screens.next(splash1));
        // settle runs one second per step and follows each start until InitialScreen starts
        // nothing more.
        Activity initial = Screens.settle(splash1);
        assertTrue(initial instanceof InitialScreen);
        assertTrue(splash1.isFinishing());
    }

    @Test
    public void offlineStartGoesToTheDefaultScreenAndTheIntro() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes ConnectionDetector report offline, so the splash takes the
        // offline route.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.idle(500);
        Activity next = Screens.next(splash);
        assertTrue(next instanceof DefaultActivity);
        // DefaultActivity behaves as StartActivity and opens AppIntro.
        assertTrue(Screens.next(next) instanceof AppIntro);

        // Offline, the second splash shows no interstitial and goes on after 100 ms.
        Activity splash1 = Robolectric.buildActivity(SplashActivity1.class).setup().get();
        Screens.idle(100);
        assertTrue(Screens.next(splash1) instanceof InitialScreen);
    }

    @Test
    public void skipLeadsThroughTheIntroToHomeAndTheIntroIsShownOnce() {
        Activity initial = Robolectric.buildActivity(InitialScreen.class).setup().get();
        // 100 ms lets the interstitial load, so Skip has a ready ad to show.
        Screens.idle(100);
        // Back is ignored on this screen.
        initial.onBackPressed();
        assertFalse(initial.isFinishing());
        initial.findViewById(R.id.txtSkip).performClick();
        // The loaded interstitial is shown, and closing it goes on.
        assertNull(Screens.next(initial));
        // After the interstitial closes, 100 ms of looper time lets the screen move on to
        // StartActivity.
        Screens.idle(100);
        Activity start = Screens.next(initial);
        assertTrue(start instanceof StartActivity);
        Activity intro = Screens.next(start);
        assertTrue(intro instanceof AppIntro);

        TextView next = intro.findViewById(R.id.txtnext);
        // The first Next tap turns to page 2, changes the label to "Start" and shows ic_page_2.
        // The second tap leaves the intro for MultiplePermissionsActivity, which goes straight to
        // Home.
        intro.findViewById(R.id.rlNext).performClick();
        assertEquals("Start", next.getText().toString());
        ImageView image = intro.findViewById(R.id.mainImage);
        assertEquals(R.drawable.ic_page_2, shadowOf(image.getDrawable()).getCreatedFromResId());
        intro.findViewById(R.id.rlNext).performClick();
        Activity permissions = Screens.next(intro);
        assertTrue(permissions instanceof MultiplePermissionsActivity);
        assertTrue(Screens.next(permissions) instanceof HomeActivity);

        // Once seen, a new intro finishes at once and goes straight to
        // MultiplePermissionsActivity.
        Activity again = Robolectric.buildActivity(AppIntro.class).setup().get();
        assertTrue(again.isFinishing());
        assertTrue(Screens.next(again) instanceof MultiplePermissionsActivity);
    }

    @Test
    public void skipWithNoInterstitialReadyGoesOnAtOnce() {
        // create() alone runs no resume and no looper time, so no interstitial has loaded and Skip
        // goes on immediately.
        Activity initial = Robolectric.buildActivity(InitialScreen.class).create().get();
        initial.findViewById(R.id.txtSkip).performClick();
        assertTrue(Screens.next(initial) instanceof StartActivity);
    }

    @Test
    public void skipGoesOnWhenAReadyStartAppAdIsNotDisplayed() throws Exception {
        Activity initial = Robolectric.buildActivity(InitialScreen.class).create().get();
        // The private startAppAd field is replaced by reflection with an ad that always claims to
        // be ready.
        Field startAppAd = InitialScreen.class.getDeclaredField("startAppAd");
        startAppAd.setAccessible(true);
        // Reports ready, but its show fails, as an ad that expired after loading.
        startAppAd.set(initial, new StartAppAd(initial) {
            @Override
            public boolean isReady() {
                return true;
            }
        });
        initial.findViewById(R.id.txtSkip).performClick();
        // idle(0) runs only the tasks already due, which is enough for the failed show to fall
        // through to StartActivity.
        Screens.idle(0);
        assertTrue(Screens.next(initial) instanceof StartActivity);
    }

    @Test
    public void theTutorialAndRatingFlagsAreKeptApart() {
        // Setting both flags and reading each back shows that one does not overwrite the other.
        AppPrefs prefs = new AppPrefs(RuntimeEnvironment.getApplication());
        prefs.setisTutorialDialog("shown");
        prefs.setisRatingDialog("later");
        assertEquals("shown", prefs.getisTutorialDialog());
        assertEquals("later", prefs.getisRatingDialog());
    }
}
