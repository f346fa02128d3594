/*
 * Checks that a CallbackWrapper written to a Parcel and read back gives a callback that reaches
 * the original's onResult, both when called directly and through a binder proxy, and that a null
 * Bundle arrives as null.
 */
package resultreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackWrapperTest {

    private int code;
    private Bundle data;

    @Test
    public void copyReadBackFromParcelReachesOriginal() throws Exception {
        // The override records each delivery into the test's fields so the assertions can read it.
        CallbackWrapper original = new CallbackWrapper(Parcel.obtain()) {
            @Override
            public void onResult(int resultCode, Bundle resultData) {
                code = resultCode;
                data = resultData;
            }
        };
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        // Rewinds the parcel so that createFromParcel reads from where writeToParcel began.
        parcel.setDataPosition(0);
        CallbackWrapper copy = CallbackWrapper.CREATOR.createFromParcel(parcel);
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");

        copy.callback.onResult(7, bundle);
        assertEquals(7, code);
        assertEquals("value", data.getString("key"));

        // Going through a proxy on the copy's binder makes each call marshal the code, the
        // presence flag and the Bundle and then unmarshal them; the assertions right after expect
        // delivery before onResult returns.
        ResultCallback proxy = new ResultCallback.ResultCallbackStub.ResultCallbackProxy(
                copy.callback.asBinder());
        proxy.onResult(9, bundle);
        assertEquals(9, code);
        assertEquals("value", data.getString("key"));
        // A null Bundle is sent as presence flag 0 and must arrive as null.
        proxy.onResult(3, null);
        assertEquals(3, code);
        assertNull(data);
    }
}
