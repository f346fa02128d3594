package vendor.push;

import android.content.Context;

/**
 * Stand-in for a push-notification service's SDK, which is not rebuilt here. It keeps what the
 * app hands to init so that the app can see it was set up, and sends nothing over the network.
 */
public final class PushSdk {

    public enum DisplayOption { Notification }

    public static class InitBuilder {
        public Context context;
        public boolean keepDisplayOption;
        public DisplayOption displayOption;
        public boolean optionEnabled;
        public Object openedHandler;
        public Object receivedHandler;

        public InitBuilder(Context context) {
            this.context = context;
        }
    }

    /** The builder in force; one with default settings until the app sets its own. */
    public static InitBuilder activeBuilder = new InitBuilder(null);

    public static Context context;
    public static String projectNumber;
    public static String appId;
    public static Object openedHandler;
    public static Object receivedHandler;

    private PushSdk() {
    }

    public static InitBuilder newBuilder(Context context) {
        return new InitBuilder(context);
    }

    public static void init(Context context, String projectNumber, String appId,
                            Object openedHandler, Object receivedHandler) {
        PushSdk.context = context;
        PushSdk.projectNumber = projectNumber;
        PushSdk.appId = appId;
        PushSdk.openedHandler = openedHandler;
        PushSdk.receivedHandler = receivedHandler;
    }
}
