package customtabs;

import android.os.IInterface;

/**
 * Callback interface that the caller of CustomTabsService hands in. The service only sends its
 * binder along with each call.
 */
public interface CustomTabsCallback extends IInterface {
}
