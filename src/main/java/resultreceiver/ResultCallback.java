package resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for delivering a result code and Bundle, possibly to another process.
 */
public interface ResultCallback extends IInterface {

    void onResult(int resultCode, Bundle resultData) throws RemoteException;

    abstract class ResultCallbackStub extends Binder implements ResultCallback {
        static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

        /** Attaching itself lets asInterface in the same process return this stub directly. */
        public ResultCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null, a same-process binder gives its local object, and anything else gets
         * a proxy.
         */
        public static ResultCallback asInterface(IBinder service) {
            if (service == null) {
                return null;
            }
            IInterface iInterface = service.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof ResultCallback) {
                return (ResultCallback) iInterface;
            }
            return new ResultCallbackProxy(service);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            // Reads in the order the proxy writes: result code, presence flag, then the Bundle.
            data.enforceInterface(DESCRIPTOR);
            int resultCode = data.readInt();
            Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            onResult(resultCode, resultData);
            return true;
        }

        public static class ResultCallbackProxy implements ResultCallback {

            public IBinder binder;

            public ResultCallbackProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public void onResult(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                // One-way, like the notification side channel: no reply parcel.
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        }
    }
}
