/*
 * Robolectric tests of ViewActivity, opened from intents built by its own factory methods. They
 * check that a URL is loaded into the camera web view, that HTML is loaded with a localhost base
 * URL, that the info is shown with its markup rendered, that the action bar offers up navigation,
 * that the info button toggles the info panel and that home finishes the activity.
 */
package com.briveto.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.briveto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {

    private static ViewActivity open(Intent intent) {
        // setup() also creates the options menu, which the menu test later reads through the
        // shadow.
        return Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsUrlShowsInfoAndHomeAsUp() {
        ViewActivity activity = open(ViewActivity.newUrlIntent(RuntimeEnvironment.getApplication(),
                "https://example.com/cam", "<b>Pier</b> camera"));
        assertEquals("https://example.com/cam", shadowOf(activity.camView).getLastLoadedUrl());
        // The input "<b>Pier</b> camera" must show as "Pier camera", so the tags are rendered, not
        // displayed as text.
        assertEquals("Pier camera", activity.tvInfo.getText().toString());
        // Only these two bits are compared; other display options set by the theme do not affect
        // the result.
        int shown = ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_HOME;
        assertEquals(shown, activity.getSupportActionBar().getDisplayOptions() & shown);
    }

    @Test
    public void loadsHtmlWithLocalhostBase() {
        ViewActivity activity = open(ViewActivity.newHtmlIntent(RuntimeEnvironment.getApplication(),
                "<p>cam</p>", "info"));
        ShadowWebView.LoadDataWithBaseURL load = shadowOf(activity.camView).getLastLoadDataWithBaseURL();
        assertEquals("http://localhost/", load.baseUrl);
        assertEquals("<p>cam</p>", load.data);
    }

    @Test
    public void infoButtonTogglesInfoAndHomeFinishes() {
        ViewActivity activity = open(ViewActivity.newUrlIntent(RuntimeEnvironment.getApplication(),
                "https://example.com/cam", "info"));
        MenuItem info = shadowOf(activity).getOptionsMenu().findItem(R.id.btn_info);
        // The info panel starts hidden.
        assertEquals(View.GONE, activity.svInfo.getVisibility());
        // Calling the handler directly exercises the toggle: the first call shows the panel and
        // the second hides it again.
        activity.onOptionsItemSelected(info);
        assertEquals(View.VISIBLE, activity.svInfo.getVisibility());
        activity.onOptionsItemSelected(info);
        assertEquals(View.GONE, activity.svInfo.getVisibility());

        // android.R.id.home is the up button's id, and selecting it must finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
