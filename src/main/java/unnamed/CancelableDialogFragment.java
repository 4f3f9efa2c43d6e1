/*
 * Shows a dialog supplied by the caller through a DialogFragment, and passes cancellation on to
 * the caller's listener when one is set. The dialog field must be set before the framework calls
 * onCreateDialog. If it is not set, the fragment falls back to a placeholder.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.wear.ambient.AmbientLifecycleObserver$AmbientLifecycleCallback$_CC;

/**
 * A DialogFragment that returns the set Dialog from onCreateDialog(Bundle) and forwards
 * cancellation to the set listener.
 */
public final class CancelableDialogFragment extends DialogFragment {

  public Dialog dialog;
  public DialogInterface.OnCancelListener cancelListener;
  private Dialog alertDialog;

  @Override
  public void onCancel(DialogInterface parent) {
    DialogInterface.OnCancelListener listener = this.cancelListener;
    if (listener != null) {
      listener.onCancel(parent);
    }
  }


  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = this.dialog;
    if (dialog == null) {
      // With no supplied dialog, the fragment stops presenting itself as a dialog, so the
      // placeholder returned below is not shown by the fragment.
      setShowsDialog(false);
      // The placeholder is built at most once per fragment instance and is reused on later calls.
      if (this.alertDialog == null) {
        Activity activity = getActivity();
        AmbientLifecycleObserver$AmbientLifecycleCallback$_CC.checkNotNull(activity);
        this.alertDialog = new AlertDialog.Builder(activity).create();
      }

      return this.alertDialog;
    }
    return dialog;

  }
}
