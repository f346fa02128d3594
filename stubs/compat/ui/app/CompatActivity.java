package compat.ui.app;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;

/**
 * Stand-in for a renamed compatibility activity. It is a plain framework Activity, and its
 * fragment manager and action bar hand on to the framework's.
 */
public class CompatActivity extends Activity {

    public FragmentManager getCompatFragmentManager() {
        return getFragmentManager();
    }

    /** The action bar, or null when the activity's theme has none. */
    public CompatActionBar getCompatActionBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new CompatActionBar(bar);
    }

    public static class CompatActionBar {
        private final ActionBar bar;

        public CompatActionBar(ActionBar bar) {
            this.bar = bar;
        }

        public void setHomeAsUpShown(boolean shown) {
            bar.setDisplayHomeAsUpEnabled(shown);
        }

        public void setHomeShown(boolean shown) {
            bar.setDisplayShowHomeEnabled(shown);
        }
    }
}
