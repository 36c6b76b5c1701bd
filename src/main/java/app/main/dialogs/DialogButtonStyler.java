/*
 * Recolours the alert dialog's negative and positive buttons and sets their text size to 15 when
 * the dialog is shown.
 */
package app.main.dialogs;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.widget.Button;

import com.example.vidtrimmer.Activity.MainActivity;
import com.whiz.vidtrimmer.R;

public class DialogButtonStyler implements DialogInterface.OnShowListener {

    public final MainActivity activity;
    public final AlertDialog dialog;

    public DialogButtonStyler(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // This runs in onShow because AlertDialog creates its buttons only when it is shown. The
        // dialog must have both a negative and a positive button set, or getButton returns null.
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(activity.getResources()
                .getColor(R.color.bg_screen1));
        negativeButton.setTextSize(15);

        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(activity.getResources().getColor(R.color.black));
        positiveButton.setTextSize(15);
    }
}
