/*
 * Stands in for the framework's screen handling in Robolectric tests, where started activities are
 * only recorded: it builds them from their intents and advances the paused main looper's clock.
 * Callers chain next, settle and returnResult to walk multi-screen flows in the order a user
 * would.
 */
package com.mirolio.universalacremote;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * Plays the part of Android for the tests: runs the main looper, starts the activity that a screen
 * started and hands a finished screen's result back to the screen that asked for it.
 */
public final class Screens {

    private Screens() {
    }

    /** Runs the main looper for the given time, as the clock would. */
    public static void idle(long millis) {
        // idleFor moves the looper clock forward and runs every task that falls due, including
        // delayed posts such as a splash's timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the activity that {@code from} started last, or returns null when it started none. */
    public static Activity next(Activity from) {
        // The intent is taken off the started list, so a second call does not start the same
        // screen again.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Follows each started screen until one starts no other; returns that one. */
    public static Activity settle(Activity from) {
        Activity current = from;
        while (true) {
            // Each step first runs one second of looper time so delayed hand-offs fire before the
            // next start is looked for. The loop ends at the first screen that has started nothing
            // by then.
            idle(1000);
            Activity next = next(current);
            if (next == null) {
                return current;
            }
            current = next;
        }
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // The intent must be explicit; its component's class name is loaded reflectively and
            // built through setup().
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // An unknown class fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    /** Hands the finished {@code callee}'s result to {@code caller} under the request it made. */
    public static void returnResult(Activity caller, Activity callee, int requestCode) {
        ShadowActivity shadow = shadowOf(callee);
        // The callee's result code and data go to the caller's onActivityResult under the given
        // request code, as the framework would on finish.
        shadowOf(caller).callOnActivityResult(requestCode, shadow.getResultCode(), shadow.getResultIntent());
    }
}
