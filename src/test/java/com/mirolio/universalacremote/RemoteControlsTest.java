/*
 * Drives RemoteActivity the way a user would, against Robolectric's vibrator, tone generator,
 * toast and dialog shadows. Each test first saves a one-remote list, builds HomeActivity and taps
 * its row. It then builds the remote screen from the exact intent Home started, so the screen gets
 * Home's extras. The tests check the display cycles, the temperature limits, the more-functions
 * overlay, and the settings toggles that turn vibration and click sound off.
 */
package com.mirolio.universalacremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mirolio.universalacremote.Activity.HomeActivity;
import com.mirolio.universalacremote.Activity.RemoteActivity;
import com.mirolio.universalacremote.Activity.SettingsActivity;
import com.mirolio.universalacremote.Utils.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

/** The remote screen, opened from a saved remote on HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlsTest {

    /**
     * The controller is kept so the settings test can pause and resume the remote around its visit
     * to SettingsActivity.
     */
    private ActivityController<RemoteActivity> controller;
    private Activity remote;

    @Before
    public void openRemote() {
        // These settings live in static fields, so they survive between tests. Both are reset
        // before each test to the value the settings test starts from, where its toggles show on.
        SettingsActivity.vibrateBtnID = "0";
        SettingsActivity.soundBtnID = "0";
        // The saved list is a JSON array of names under the key AcList; here it holds one remote,
        // so row 0 is "LG AC".
        AppPrefs.setPrefString(RuntimeEnvironment.getApplication(), "AcList", "[\"LG AC\"]");
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf((ListView) home.findViewById(R.id.list)).performItemClick(0);
        // Building from Home's started intent hands RemoteActivity the same extras as a real
        // start.
        controller = Robolectric.buildActivity(RemoteActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        remote = controller.get();
    }

    private String text(int id) {
        return ((TextView) remote.findViewById(id)).getText().toString();
    }

    private int image(int id) {
        return shadowOf(((ImageView) remote.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private int visibility(int id) {
        return remote.findViewById(id).getVisibility();
    }

    /** Taps a control and tells whether it vibrated for 100 ms and whether it clicked. */
    private boolean[] tap(View control) {
        // Running the looper 200 ms first, twice a 100 ms vibration, keeps an earlier tap's
        // vibration from being read as this one's.
        Screens.idle(200);
        // A click is detected by a new entry in the played tones list, so the count is taken
        // before the tap.
        int tones = ShadowToneGenerator.getPlayedTones().size();
        control.performClick();
        Vibrator vibrator = (Vibrator) remote.getSystemService(Context.VIBRATOR_SERVICE);
        // A tap counts as vibrating only while the vibrator runs and its last duration was exactly
        // 100 ms.
        boolean vibrated = shadowOf(vibrator).isVibrating() && shadowOf(vibrator).getMilliseconds() == 100;
        return new boolean[] {vibrated, ShadowToneGenerator.getPlayedTones().size() > tones};
    }

    private void tapFeels(int id, boolean vibrates, boolean clicks) {
        boolean[] felt = tap(remote.findViewById(id));
        // On failure the message names the control by its resource entry name.
        assertEquals("vibration of " + remote.getResources().getResourceEntryName(id), vibrates, felt[0]);
        assertEquals("click of " + remote.getResources().getResourceEntryName(id), clicks, felt[1]);
    }

    @Test
    public void controlsStepTheDisplayAndEachTapVibratesAndClicks() {
        assertEquals("LG AC", text(R.id.topAcText));

        // From Cooling, mode steps Heating (20 shown), then the auto icon with the temperature
        // hidden, then Fan, then the dehumidifying icon, then back to Cooling. That makes a cycle
        // of five taps.
        tapFeels(R.id.mode_btn, true, true);
        assertEquals("Heating", text(R.id.modeText));
        assertEquals(R.drawable.hrating_btn, image(R.id.modeImg));
        assertEquals("20", text(R.id.tempText));
        tapFeels(R.id.mode_btn, true, true);
        assertEquals(R.drawable.auto_icon, image(R.id.auto_icon));
        assertEquals(View.GONE, visibility(R.id.tempText));
        tapFeels(R.id.mode_btn, true, true);
        assertEquals("Fan", text(R.id.modeText));
        tapFeels(R.id.mode_btn, true, true);
        assertEquals(R.drawable.dehumidifying, image(R.id.auto_icon));
        tapFeels(R.id.mode_btn, true, true);
        assertEquals("Cooling", text(R.id.modeText));
        assertEquals(View.VISIBLE, visibility(R.id.tempText));

        // Each speed tap moves one step through the four labels, spelled as the app shows them.
        for (String speed : new String[] {"Law", "Normal", "High", "Auto"}) {
            tapFeels(R.id.speed_btn, true, true);
            assertEquals("Speed\n" + speed, text(R.id.speedText));
        }
        for (String direction : new String[] {"Middle", "Down", "Up"}) {
            tapFeels(R.id.direction_btn, true, true);
            assertEquals("Direction\n" + direction, text(R.id.directionText));
        }
        // The first swing tap fixes the vanes and keeps the direction text showing. The second
        // sets swinging and hides the direction image.
        tapFeels(R.id.swing_btn, true, true);
        assertEquals("Fixed", text(R.id.swingText));
        assertEquals(View.VISIBLE, visibility(R.id.directionText));
        tapFeels(R.id.swing_btn, true, true);
        assertEquals("Swinging", text(R.id.swingText));
        assertEquals(View.GONE, visibility(R.id.directionImg));

        // Timer and sleep each toggle on every tap: timer reports through a toast, sleep shows and
        // hides ll_sleep.
        tapFeels(R.id.timer_btn, true, true);
        assertEquals("Timer On", ShadowToast.getTextOfLatestToast());
        tapFeels(R.id.timer_btn, true, true);
        assertEquals("Timer Off", ShadowToast.getTextOfLatestToast());
        tapFeels(R.id.sleep_btn, true, true);
        assertEquals(View.VISIBLE, visibility(R.id.ll_sleep));
        tapFeels(R.id.sleep_btn, true, true);
        assertEquals(View.GONE, visibility(R.id.ll_sleep));
        tapFeels(R.id.tempUp_btn, true, true);
        tapFeels(R.id.tempDown_btn, true, true);

        // Turning the unit off neither vibrates nor clicks, and nothing does while it is off.
        tapFeels(R.id.off_btn, false, false);
        // Off hides the whole display and relabels the button "On".
        assertEquals(View.GONE, visibility(R.id.rl_displayView));
        assertEquals("On", text(R.id.off_btn));
        tapFeels(R.id.mode_btn, false, false);
        tapFeels(R.id.tempUp_btn, false, false);
        // The tap that turns the unit back on vibrates and clicks, and the display returns.
        tapFeels(R.id.off_btn, true, true);
        assertEquals(View.VISIBLE, visibility(R.id.rl_displayView));
        assertEquals("Off", text(R.id.off_btn));
    }

    /** Taps Mode five times, round to Cooling, and returns the temperature it shows. */
    private String coolingAfterAModeCycle() {
        // Plain performClick, without tap's idle, since only the display matters here; five taps
        // bring the mode round to Cooling.
        for (int i = 0; i < 5; i++) {
            remote.findViewById(R.id.mode_btn).performClick();
        }
        assertEquals("Cooling", text(R.id.modeText));
        return text(R.id.tempText);
    }

    @Test
    public void temperatureStaysWithinSixteenToThirtyAndCoolingShowsTheLastSet() {
        // Cooling starts at 24.
        assertEquals("24", coolingAfterAModeCycle());
        View up = remote.findViewById(R.id.tempUp_btn);
        View down = remote.findViewById(R.id.tempDown_btn);
        // Ten ups from 24 stop at 30 after six taps; the other four change nothing.
        for (int i = 0; i < 10; i++) {
            up.performClick();
        }
        assertEquals("30", text(R.id.tempText));
        // A full mode cycle returns to the last cooling temperature rather than the starting 24.
        assertEquals("30", coolingAfterAModeCycle());
        down.performClick();
        assertEquals("29", text(R.id.tempText));
        // Twenty downs from 29 reach 16 after thirteen taps and stay there; one up then gives 17,
        // so the floor does not block going back up.
        for (int i = 0; i < 20; i++) {
            down.performClick();
        }
        assertEquals("16", text(R.id.tempText));
        assertEquals("16", coolingAfterAModeCycle());
        up.performClick();
        assertEquals("17", text(R.id.tempText));
    }

    @Test
    public void moreFunctionsToastAndTheTopStripCloses() {
        // The more button opens a dialog holding the five extra functions.
        remote.findViewById(R.id.more_btn).performClick();
        Dialog overlay = ShadowDialog.getLatestDialog();
        assertTrue(overlay.isShowing());
        int[] ids = {R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5};
        String[] toasts = {"Turbo on", "Echo on", "Lr_Wind_mode on", "comfort on", "cleaning on"};
        for (int i = 0; i < ids.length; i++) {
            boolean[] felt = tap(overlay.findViewById(ids[i]));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // Cleaning alone neither vibrates nor clicks.
            assertEquals(i < 4, felt[0]);
            assertEquals(i < 4, felt[1]);
        }
        // The toasts leave the overlay open; only the top strip closes it.
        assertTrue(overlay.isShowing());
        overlay.findViewById(R.id.ll_dialogTop).performClick();
        assertFalse(overlay.isShowing());
    }

    @Test
    public void settingsTogglesTurnVibrationAndSoundOffOnTheRemote() {
        remote.findViewById(R.id.settingBtn).performClick();
        // Pausing the remote before starting settings matches the lifecycle a real screen change
        // would drive.
        controller.pause();
        Activity settings = Screens.next(remote);
        ImageView vibrate = settings.findViewById(R.id.vibrateBtn);
        ImageView sound = settings.findViewById(R.id.soundBtn);
        assertEquals(R.drawable.toggle_on, shadowOf(vibrate.getDrawable()).getCreatedFromResId());
        vibrate.performClick();
        sound.performClick();
        assertEquals(R.drawable.toggle_off, shadowOf(vibrate.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.toggle_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
        // The result goes back under request 1005, and the remote resumes as it would on return.
        settings.onBackPressed();
        Screens.returnResult(remote, settings, 1005);
        controller.resume();

        // With both toggles off the tap is silent, yet the mode still steps to Heating.
        tapFeels(R.id.mode_btn, false, false);
        assertEquals("Heating", text(R.id.modeText));
    }
}
