/*
 * Closes the dialog when its button is clicked and does nothing else. The activity passed to the
 * constructor is not stored.
 */
package app.main.dialogs;

import android.content.DialogInterface;

import com.example.vidtrimmer.Activity.MainActivity;

public class CancelListener implements DialogInterface.OnClickListener {

    public CancelListener(MainActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
