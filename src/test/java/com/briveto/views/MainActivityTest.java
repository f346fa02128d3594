/*
 * Robolectric tests of MainActivity against the bundled camera data. They check that each camera
 * appears as a row in file order, that the notice dialog shows on the first launch only, and that
 * tapping a row starts ViewActivity with either a "url" or an "html" extra plus the camera's raw
 * "info".
 */
package com.briveto.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity launch() {
        // setup() drives the activity through create, start, resume and visible, so the
        // RecyclerView has laid out its rows before the checks count them.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void listsEachCameraAndShowsNoticeOnFirstLaunchOnly() {
        MainActivity activity = launch();
        // Two rows are expected because the bundled data lists two cameras, and both fit on screen
        // as laid-out children.
        assertEquals(2, activity.rvMain.getChildCount());
        assertEquals("Harbour", ((TextView) activity.rvMain.getChildAt(0)).getText().toString());
        assertEquals("Town square", ((TextView) activity.rvMain.getChildAt(1)).getText().toString());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("notice"));

        // A second launch within the same test must find no notice, so whatever the first launch
        // records has to carry over to a new activity instance.
        assertNull(launch().getSupportFragmentManager().findFragmentByTag("notice"));
    }

    @Test
    public void tapOpensCameraByUrlOrByHtml() {
        MainActivity activity = launch();
        // The first camera has a "url" key, so the adapter builds a URL intent and no "html" extra
        // is set.
        activity.rvMain.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent from the queue, so the later call sees only
        // the second click's intent.
        Intent byUrl = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), byUrl.getComponent().getClassName());
        assertEquals("https://example.com/cams/harbour", byUrl.getStringExtra("url"));
        assertFalse(byUrl.hasExtra("html"));
        // Info is passed with its markup intact; turning it into plain text is left to
        // ViewActivity.
        assertEquals("<b>Harbour</b> camera, refreshed every minute.", byUrl.getStringExtra("info"));

        // The second camera has no "url" key, so the adapter falls back to its "html".
        activity.rvMain.getChildAt(1).performClick();
        Intent byHtml = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), byHtml.getComponent().getClassName());
        assertEquals("<html><body><img src=\"https://example.com/cams/square.jpg\"></body></html>",
                byHtml.getStringExtra("html"));
        assertFalse(byHtml.hasExtra("url"));
        assertEquals("<b>Town square</b> still image.", byHtml.getStringExtra("info"));
    }
}
