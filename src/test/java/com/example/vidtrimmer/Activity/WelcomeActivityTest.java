/*
 * Walks WelcomeActivity's slides under Robolectric. Leaving them, by next on the last slide or by
 * skip on the first, must start MainActivity, finish the welcome screen and store the first launch
 * flag as false. After that, a new launch goes straight to MainActivity.
 */
package com.example.vidtrimmer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import app.dialog.LaunchPrefs;

import com.whiz.vidtrimmer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private static WelcomeActivity launch() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Lets work posted during setup run before any button is used.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The activity finished and started MainActivity, with the first launch flag stored. */
    private static void assertWentToMain(WelcomeActivity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The read defaults to true, so reading false proves the flag was written.
        assertFalse(new LaunchPrefs(RuntimeEnvironment.getApplication()).preferences
                .getBoolean("IsFirstTimeLaunch", true));
    }

    @Test
    public void nextTurnsToStartOnTheLastSlideAndStartOpensMainOnceForAll() {
        WelcomeActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Button next = activity.findViewById(R.id.btn_next);
        Button skip = activity.findViewById(R.id.btn_skip);
        assertTrue(pager.getChildCount() > 0);
        // Four clicks reach page 4, so there are five slides, indexes 0 to 4.
        for (int page = 1; page < 5; page++) {
            next.performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        // On the last slide next reads START and skip is gone, yet the screen has not finished.
        assertEquals("START", next.getText().toString());
        assertEquals(View.GONE, skip.getVisibility());
        assertFalse(activity.isFinishing());

        next.performClick();
        assertWentToMain(activity);
        // The stored flag makes a second launch go to MainActivity with no click, because the
        // preference persists within the test.
        assertWentToMain(launch());
    }

    @Test
    public void skipOnTheFirstSlideOpensMain() {
        WelcomeActivity activity = launch();
        activity.findViewById(R.id.btn_skip).performClick();
        assertWentToMain(activity);
    }
}
