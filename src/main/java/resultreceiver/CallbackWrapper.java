/*
 * Wraps a result callback so it can cross processes inside a Parcel. Writing sends the binder of
 * the current callback, creating a local CallbackStub on the first write; reading rebuilds the
 * callback from that binder. Results arrive at the stub, which would post them to handler, but
 * because handler is always null it calls onResult directly on the calling thread.
 */
package resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class CallbackWrapper implements Parcelable {
    public ResultCallback callback;
    public final Handler handler = null;

    /**
     * Empty here; every result delivered through the stub ends up at this method.
     */
    public void onResult(final int resultCode, final Bundle resultData) {
    }

    public CallbackWrapper(Parcel in) {
        callback = ResultCallback.ResultCallbackStub.asInterface(in.readStrongBinder());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Synchronized so that concurrent writes create at most one stub and all of them send the
        // same binder.
        synchronized (this) {
            if (callback == null) {
                callback = new CallbackStub();
            }
            dest.writeStrongBinder(callback.asBinder());
        }
    }

    public class CallbackStub extends ResultCallback.ResultCallbackStub {
        @Override
        public void onResult(final int resultCode, final Bundle resultData) {
            if (handler != null) {
                handler.post(new CallbackPost(resultCode, resultData));
            } else {
                CallbackWrapper.this.onResult(resultCode, resultData);
            }
        }
    }

    public class CallbackPost implements Runnable {
        public final int code;
        public final Bundle data;

        public CallbackPost(int code, Bundle data) {
            this.code = code;
            this.data = data;
        }

        @Override
        public void run() {
            CallbackWrapper.this.onResult(code, data);
        }
    }

    public static final Creator<CallbackWrapper> CREATOR = new Creator<CallbackWrapper>() {
        @Override
        public CallbackWrapper createFromParcel(Parcel in) {
            return new CallbackWrapper(in);
        }

        @Override
        public CallbackWrapper[] newArray(int size) {
            return new CallbackWrapper[size];
        }
    };
}
