/*
 * Robolectric tests of the splash screen's two paths. With all-files storage access it opens the
 * main activity after a 2000 ms delay; without it, it requests permissions and opens main only if
 * they are granted. The startedMain helper drains the recorded start intents, so each call
 * consumes what it saw.
 */
package com.renvivan.kdplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void setUp() {
        // Registers an external storage directory with the shadowed Environment before each test.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /**
     * Whether MainActivity is among the activities started since the last look.
     */
    private static boolean startedMain(SplashActivity activity) {
        Intent next;
        // Stops at the first MainActivity intent; intents without a component are skipped.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void withStorageAccessOpensMainAfterTwoSeconds() {
        // Frames of the spinning logo then run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 1999 ms is one short of the delay; the single further millisecond triggers the start,
        // which pins the delay at exactly 2000 ms.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertFalse(startedMain(activity));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(startedMain(activity));
        assertTrue(activity.isFinishing());
    }

    /**
     * Starts without all-files access, checks the permission prompt and answers it for all three.
     */
    private static SplashActivity answerPrompt(int result) {
        Context app = RuntimeEnvironment.getApplication();
        // MODE_ERRORED denies this app the all-files access op, which is what makes the splash ask
        // for permissions.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(23, request.requestCode);
        assertEquals("android.permission.READ_MEDIA_VIDEO", request.requestedPermissions[1]);
        // Three results are given, one per requested permission; 0 is PERMISSION_GRANTED and -1 is
        // PERMISSION_DENIED, as the two tests below pass them.
        activity.onRequestPermissionsResult(23, request.requestedPermissions, new int[]{result, result, result});
        // Waits out 2 s so that a delayed start of main would already be recorded.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    @Test
    public void withoutAccessAsksAndAGrantOpensMain() {
        assertTrue(startedMain(answerPrompt(0)));
    }

    @Test
    public void aDenialShowsAToastAndStays() {
        SplashActivity activity = answerPrompt(-1);
        assertEquals("Storage Permission Denied", ShadowToast.getTextOfLatestToast());
        assertFalse(startedMain(activity));
        assertFalse(activity.isFinishing());
    }
}
