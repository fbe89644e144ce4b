// Stand-in for AndroidX DialogFragment's dismiss step: its dialog and dismiss listener.
package fragment;

import android.app.Dialog;
import android.content.DialogInterface;

public class BaseDialogFragment {
    public Dialog dialog;
    public DialogInterface.OnDismissListener dismissListener;
}
