/*
 * Tests the custom tabs service binder stub and proxy inside one process. Remote plays the service
 * side: each proxy call reaches its onTransact, which records the transaction code, checks the
 * interface token and reads the arguments in the order the proxy writes them, then writes either a
 * boolean result or an exception. The proxy must turn that reply into a return value or rethrow
 * the exception.
 */
package customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import customtabs.CustomTabsService.CustomTabsServiceStub;
import customtabs.CustomTabsService.CustomTabsServiceStub.CustomTabsServiceProxy;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsServiceTest {

    /**
     * Must match the token the proxy writes, or enforceInterface in Remote throws.
     */
    private static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

    private final Binder callbackBinder = new Binder();
    /**
     * CustomTabsCallback only needs asBinder, so a lambda works; Remote checks by identity that
     * this exact binder was written.
     */
    private final CustomTabsCallback callback = () -> callbackBinder;

    /** Checks each call's code, token and arguments, then replies with its result or fault. */
    private class Remote extends Binder {
        int lastCode;
        /**
         * Written as 1 or 0 after the no-exception marker, and read back by the proxy as the
         * call's boolean result.
         */
        boolean result;
        /**
         * When set, the reply carries this exception instead of a result.
         */
        RuntimeException fault;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            lastCode = code;
            data.enforceInterface(DESCRIPTOR);
            // Code 2 (warmup) carries a long; the other calls start with the callback binder.
            if (code == 2) {
                assertEquals(5L, data.readLong());
            } else {
                assertSame(callbackBinder, data.readStrongBinder());
            }
            // For code 4 (mayLaunchUrl), the Uri and the Bundle are each preceded by a presence
            // flag of 1, and the list of Bundles is written as a typed list.
            if (code == 4) {
                assertEquals(1, data.readInt());
                assertEquals(Uri.parse("https://example.com/"), Uri.CREATOR.createFromParcel(data));
                assertEquals(1, data.readInt());
                assertEquals("e", Bundle.CREATOR.createFromParcel(data).getString("k"));
                assertEquals("o", data.createTypedArrayList(Bundle.CREATOR).get(0).getString("k"));
            }
            if (fault != null) {
                // The proxy reads this with readException, which rethrows it in the caller, as the
                // test expects at its end.
                reply.writeException(fault);
            } else {
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
            }
            return true;
        }
    }

    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("k", value);
        return bundle;
    }

    @Test
    public void asInterfaceGivesNullOwnObjectOrProxy() {
        assertNull(CustomTabsServiceStub.asInterface(null));
        Binder local = new Binder();
        CustomTabsService own = new CustomTabsServiceProxy(local);
        // With the proxy attached under the descriptor, queryLocalInterface returns it, so
        // asInterface must hand back that same object unwrapped.
        local.attachInterface(own, DESCRIPTOR);
        assertSame(own, CustomTabsServiceStub.asInterface(local));
        // A bare Binder has no attached interface, so asInterface wraps it in a proxy whose
        // asBinder is that binder.
        IBinder remote = new Binder();
        CustomTabsService proxy = CustomTabsServiceStub.asInterface(remote);
        assertTrue(proxy instanceof CustomTabsServiceProxy);
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void proxySendsEachCallAndReturnsReply() throws Exception {
        Remote remote = new Remote();
        CustomTabsService service = CustomTabsServiceStub.asInterface(remote);
        remote.result = true;
        assertTrue(service.warmup(5L));
        assertEquals(2, remote.lastCode);
        assertTrue(service.newSession(callback));
        assertEquals(3, remote.lastCode);
        // The reply then carries 0, so mayLaunchUrl must return false.
        remote.result = false;
        assertFalse(service.mayLaunchUrl(callback, Uri.parse("https://example.com/"), bundle("e"),
                Collections.singletonList(bundle("o"))));
        assertEquals(4, remote.lastCode);

        remote.fault = new IllegalStateException("refused");
        // The reply carries an IllegalStateException, and warmup must rethrow it with the same
        // type.
        assertThrows(IllegalStateException.class, () -> service.warmup(5L));
    }
}
