/*
 * Robolectric tests for LaunchActivity's privacy-consent gate. Each test gets a fresh activity
 * from start(). SharedPreferences named "godot" persist within one test, so a second activity sees
 * the consent the first one stored. The first test checks that confirming without consent only
 * shows a toast, starts nothing and stores nothing.
 */
package com.syvora.game;

import static com.github.stefanbirkner.systemlambda.SystemLambda.catchSystemExit;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    /**
     * Each call builds a new LaunchActivity and runs it through create, start and resume.
     */
    private LaunchActivity start() {
        return Robolectric.buildActivity(LaunchActivity.class).setup().get();
    }

    @Test
    public void firstStartAsksForConsentOrExits() throws Exception {
        LaunchActivity activity = start();
        assertTrue(activity.findViewById(R.id.textView1).isShown());
        assertEquals(0, activity.getWindow().getStatusBarColor());
        // Two clicks leave Consent unselected, so confirm must refuse.
        activity.findViewById(R.id.Consent).performClick();
        activity.findViewById(R.id.Consent).performClick();
        activity.findViewById(R.id.button_confirm).performClick();
        assertEquals("请先同意隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertTrue(activity.getSharedPreferences("godot", 0).getAll().isEmpty());
        // The return button exits the process with status 0.
        assertEquals(0, catchSystemExit(() -> activity.findViewById(R.id.button_return).performClick()));
    }

    @Test
    public void consentIsStoredAndLaterStartsGoToGame() {
        LaunchActivity activity = start();
        activity.findViewById(R.id.Consent).performClick();
        activity.findViewById(R.id.button_confirm).performClick();
        // This start is in the same test, so it sees the consent stored above.
        LaunchActivity later = start();
        assertNull(later.findViewById(R.id.textView1));
        assertEquals(0, shadowOf(later).getPendingTransitionEnterAnimationResourceId());
        for (LaunchActivity launch : new LaunchActivity[] {activity, later}) {
            var game = shadowOf(launch).getNextStartedActivity();
            // Resolving the intent checks that it targets GodotApp.
            assertEquals(GodotApp.class.getName(), launch.getPackageManager().resolveActivity(game, 0).activityInfo.name);
            assertTrue(launch.isFinishing());
        }
    }
}
