/*
 * Declares a one-method Binder interface for posting a notification on behalf of a package, along
 * with a client proxy. asInterface returns an in-process implementation when the binder has one
 * and otherwise wraps the binder in the proxy, which writes the arguments and sends them as
 * transaction 1.
 */
package notification;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {

    void postNotification(String packageName, int id, String tag, Notification notification)
            throws RemoteException;

    abstract class NotificationSideChannelStub extends Binder implements NotificationSideChannel {
        public static NotificationSideChannel asInterface(IBinder service) {
            if (service == null) {
                return null;
            }
            IInterface iInterface = service
                    .queryLocalInterface("android.support.v4.app.INotificationSideChannel");
            if (iInterface != null && iInterface instanceof NotificationSideChannel) {
                return (NotificationSideChannel) iInterface;
            }
            return new NotificationSideChannelProxy(service);
        }

        public static class NotificationSideChannelProxy implements NotificationSideChannel {

            public IBinder binder;

            public NotificationSideChannelProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public void postNotification(String packageName, int id, String tag,
                                         Notification notification)
                    throws RemoteException {
                // Only a data parcel is obtained: the call is one-way, so no reply parcel is
                // passed and nothing is read back.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(tag);
                    // The 1 or 0 before the notification tells the reader whether a Notification
                    // object follows.
                    if (notification != null) {
                        data.writeInt(1);
                        notification.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // With FLAG_ONEWAY, transact returns without waiting for the remote side, so
                    // the caller never sees exceptions raised there.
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
