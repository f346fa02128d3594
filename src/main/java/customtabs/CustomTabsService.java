/*
 * Declares a Binder interface for a custom tabs service, along with a client proxy that turns each
 * call into a Parcel. asInterface returns the local object when the binder lives in this process
 * and implements the interface; otherwise it wraps the binder in the proxy. Each proxy method
 * writes the interface token and then its arguments, sends a numbered transaction, rethrows any
 * exception the remote side wrote, and reads the int reply as a boolean.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface CustomTabsService extends IInterface {

    boolean warmup(long flags) throws RemoteException;

    boolean newSession(CustomTabsCallback callback) throws RemoteException;

    boolean mayLaunchUrl(CustomTabsCallback callback,
                         Uri url,
                         Bundle extras,
                         List<Bundle> otherLikelyBundles)
            throws RemoteException;

    abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {
        public static CustomTabsService asInterface(IBinder service) {
            if (service == null) {
                return null;
            }
            IInterface iInterface = service
                    .queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (iInterface != null && iInterface instanceof CustomTabsService) {
                return (CustomTabsService) iInterface;
            }
            // Any other binder, including a local one of a different type, is handled as a remote
            // one.
            return new CustomTabsServiceProxy(service);
        }

        public static class CustomTabsServiceProxy implements CustomTabsService {

            public IBinder binder;

            public CustomTabsServiceProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The receiving side checks this token before it reads any arguments, so it
                    // has to be written first.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // Transaction codes 2, 3 and 4 select warmup, newSession and mayLaunchUrl, and
                    // the writes must come in the order the service reads them for that code.
                    binder.transact(2, data, reply, 0);
                    // If the service reported an exception, readException throws it here, before
                    // the result int is read.
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    // Both parcels come from a pool and are recycled in finally, so they are
                    // returned even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean newSession(CustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is sent as a null binder.
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    binder.transact(3, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean mayLaunchUrl(CustomTabsCallback callback,
                                        Uri uri,
                                        Bundle extras,
                                        List<Bundle> otherLikelyBundles)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    // Each nullable Parcelable is prefixed with 1 or 0 so the reader knows whether
                    // an object follows; with uri and extras both null, only 0 and 0 are written.
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // writeTypedList handles a null list itself by writing a length marker that
                    // the reader uses to restore null.
                    data.writeTypedList(otherLikelyBundles);
                    binder.transact(4, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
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
