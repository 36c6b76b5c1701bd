/*
 * Builds an alert dialog whose body is the delete_video_dialog layout, with the given title and
 * message put into its two text views. Back presses and outside taps do not close it, and no
 * buttons are set here.
 */
package app.dialogs;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.whiz.vidtrimmer.R;

public class DeleteConfirmDialog extends AlertDialog.Builder {
    public DeleteConfirmDialog(Context context, String title, String message) {
        super(context);

        View view = LayoutInflater
                .from(context).inflate(R.layout.delete_video_dialog, null, false);
        TextView titleView = view.findViewById(R.id.dialog_title);
        titleView.setText(title);

        TextView messageView = view.findViewById(R.id.dialog_message);
        messageView.setText(message);

        setCancelable(false);
        setView(view);
    }
}
