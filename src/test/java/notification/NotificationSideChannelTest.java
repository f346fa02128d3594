/*
 * Checks that the notification side channel's asInterface returns null for null and returns a
 * same-process object unwrapped. It also checks that postNotification sends a one-way transaction
 * with code 1 whose arguments arrive in order: package, id, tag, a presence flag, then the
 * Notification.
 */
package notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import notification.NotificationSideChannel.NotificationSideChannelStub;
import notification.NotificationSideChannel.NotificationSideChannelStub.NotificationSideChannelProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationSideChannelTest {

    private static final String DESCRIPTOR = "android.support.v4.app.INotificationSideChannel";

    @Test
    public void postNotificationSendsOneWayTransactionInOrder() throws Exception {
        assertNull(NotificationSideChannelStub.asInterface(null));
        Binder local = new Binder();
        NotificationSideChannel own = new NotificationSideChannelProxy(local);
        // Attaching the proxy under the descriptor makes queryLocalInterface return it, so
        // asInterface must not wrap it again.
        local.attachInterface(own, DESCRIPTOR);
        assertSame(own, NotificationSideChannelStub.asInterface(local));

        StringBuilder received = new StringBuilder();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(DESCRIPTOR);
                // Reads in write order into one string; the reply shows as null because a one-way
                // call passes no reply parcel.
                received.append(code).append(' ').append(flags).append(' ').append(reply)
                        .append(' ').append(data.readString()).append(' ').append(data.readInt())
                        .append(' ').append(data.readString()).append(' ').append(data.readInt())
                        .append(' ').append(Notification.CREATOR.createFromParcel(data).when);
                return true;
            }
        };
        Notification notification = new Notification();
        // A distinct when value lets the check confirm that the Notification read back is the one
        // sent.
        notification.when = 1234L;
        NotificationSideChannelStub.asInterface(remote)
                .postNotification("com.briveto", 7, "tag", notification);
        // Expected in order: code 1, the one-way flag, no reply, "com.briveto", id 7, "tag",
        // presence flag 1, and when 1234.
        assertEquals("1 " + IBinder.FLAG_ONEWAY + " null com.briveto 7 tag 1 1234",
                received.toString());
    }
}
