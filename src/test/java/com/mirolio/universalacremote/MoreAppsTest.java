/*
 * Checks InitialScreen's more-apps grid and the banner chains on two screens. The first test reads
 * grid cells laid out by a full setup(), compares their positions, text and icon resource, then
 * clicks an icon and inspects the store intent the activity started. The second builds
 * HomeActivity and InitialScreen, runs the looper so the ad callbacks fire, and looks at what each
 * container holds.
 */
package com.mirolio.universalacremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirolio.universalacremote.Activity.HomeActivity;
import com.mirolio.universalacremote.Init.InitialScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Test
    public void gridShowsThirtyAppsInThreeColumnsAndATapOpensTheStorePage() {
        // setup() runs the whole lifecycle up to visible, so the RecyclerView is measured and its
        // cells exist.
        Activity initial = Robolectric.buildActivity(InitialScreen.class).setup().get();
        RecyclerView grid = initial.findViewById(R.id.rvExitApp);
        // Thirty entries appear in the grid.
        assertEquals(30, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // With three columns, positions 3 and 4 fall in row 1 (3/3 = 1, 4/3 = 1) at columns 0 and
        // 1. They therefore share a top edge, and the second sits to the right.
        View first = grid.getLayoutManager().findViewByPosition(3);
        View second = grid.getLayoutManager().findViewByPosition(4);
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getLeft());
        // Position 4 is the fifth entry; the adapter binds its name into tvAnimalName.
        assertEquals("Background-Changer-Of-Photo", ((TextView) second.findViewById(R.id.tvAnimalName)).getText().toString());
        ImageView icon = second.findViewById(R.id.imgImage);
        // getCreatedFromResId tells which drawable resource the ImageView was given.
        assertEquals(R.drawable.exit_ad_5, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // The click goes to the icon view, which starts the store page.
        icon.performClick();
        Intent store = shadowOf(initial).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.mirolio.bgchanger", store.getDataString());
    }

    @Test
    public void bannersLandInTheirContainers() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Activity initial = Robolectric.buildActivity(InitialScreen.class).setup().get();
        // 100 ms of looper time lets the asynchronous banner and native banner loads run their
        // callbacks.
        Screens.idle(100);
        ViewGroup homeBanner = home.findViewById(R.id.adViewContainer);
        // A Facebook view here means the first link of the chain loaded, so AdMob never cleared
        // the container.
        assertTrue(homeBanner.getChildAt(0) instanceof com.facebook.ads.AdView);
        ViewGroup initialBanner = initial.findViewById(R.id.adViewContainer);
        assertTrue(initialBanner.getChildAt(0) instanceof com.facebook.ads.AdView);
        FrameLayout nativeBanner = initial.findViewById(R.id.framelayout);
        // The native banner frame ends up with exactly one child.
        assertEquals(1, nativeBanner.getChildCount());
    }
}
