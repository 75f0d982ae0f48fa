/*
 * Checks under Robolectric which activity SplashActivity hands off to. splashNext builds a new
 * splash, runs its delayed work and reads the intent it fired. The test calls it once before and
 * once after the poster's skip click. The two calls expect different targets, so they must stay in
 * that order.
 */
package com.example.physicalrisks;

import android.content.Intent;

import com.example.physicalrisks.activity.LoginActivity;
import com.example.physicalrisks.activity.PosterActivity;
import com.example.physicalrisks.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The splash counts down, then opens the poster on the first run and login after it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Intent splashNext() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Advancing the main looper by four seconds of virtual time lets the splash countdown's
        // posted callbacks run. If nothing has been started by then, this method returns null.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensPosterThenLogin() {
        // The poster is built separately rather than from the returned intent, which is checked
        // here only by class name.
        assertEquals(PosterActivity.class.getName(), splashNext().getComponent().getClassName());
        PosterActivity poster = Robolectric.buildActivity(PosterActivity.class).setup().get();
        poster.tv_jump.performClick();
        // The tv_jump click must start login straight away, as read from the poster's own shadow.
        assertEquals(LoginActivity.class.getName(), shadowOf(poster).getNextStartedActivity().getComponent().getClassName());
        // A splash built after the poster was skipped must now go to login, not the poster.
        assertEquals(LoginActivity.class.getName(), splashNext().getComponent().getClassName());
    }
}
