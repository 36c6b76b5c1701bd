/*
 * Shows the wrapped progress dialog with a new title and message, so that neither back presses nor
 * outside taps can close it.
 */
package app.progress;

import android.app.ProgressDialog;

public class ProgressHelper {

    public ProgressDialog dialog;

    public ProgressHelper(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    public void show(String title, String message) {

        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
