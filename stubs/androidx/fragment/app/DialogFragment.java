// Stand-in for AndroidX DialogFragment's dismiss step: its dialog and dismiss listener.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Not a Fragment subclass here, unlike AndroidX.
 */
public class DialogFragment {
    public Dialog mDialog;
    public DialogInterface.OnDismissListener mOnDismissListener;
}
