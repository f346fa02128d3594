package binding.internal;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Stand-in for a renamed view-binding helper. It hands on to butterknife.internal.Utils.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T> T findRequiredViewAs(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
