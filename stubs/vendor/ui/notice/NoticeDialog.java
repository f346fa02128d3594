package vendor.ui.notice;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for a third-party notice dialog: an AndroidX DialogFragment that shows a plain notice
 * with an OK button.
 */
public class NoticeDialog extends DialogFragment {

    public static final String MESSAGE =
            "Camera pictures come from their owners' sites and may be unavailable at times.";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(MESSAGE)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
