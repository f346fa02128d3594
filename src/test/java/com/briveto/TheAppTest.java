/*
 * Runs the app under Robolectric and checks that starting it initialises the push SDK with the
 * manifest's project number and app id, the application as context, and a Notification display
 * option on the active builder.
 */
package com.briveto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vendor.push.PushSdk;

@RunWith(RobolectricTestRunner.class)
public class TheAppTest {

    @Test
    public void startSetsUpPushSdkFromManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(TheApp.class, app.getClass());
        assertSame(app, PushSdk.context);
        assertEquals("000000000000", PushSdk.projectNumber);
        assertEquals("00000000-0000-0000-0000-000000000000", PushSdk.appId);
        assertEquals(PushSdk.DisplayOption.Notification, PushSdk.activeBuilder.displayOption);
    }

    @Test
    public void newBuilderTakesDisplayOptionThePreviousOneKeeps() {
        // Marks the active builder as one whose display option should be kept, and clears that
        // option.
        PushSdk.activeBuilder.keepDisplayOption = true;
        PushSdk.activeBuilder.displayOption = null;
        // Starting the app again must leave the active builder's display option null instead of
        // resetting it to Notification.
        RuntimeEnvironment.getApplication().onCreate();
        assertNull(PushSdk.activeBuilder.displayOption);
    }
}
