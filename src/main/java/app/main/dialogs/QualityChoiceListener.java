/*
 * Handles a choice from a list of segment lengths. It sets the activity's segmentSeconds to match
 * the choice, dismisses the dialog, and starts trimming the stored uri.
 */
package app.main.dialogs;

import android.content.DialogInterface;
import android.net.Uri;

import com.example.vidtrimmer.Activity.MainActivity;

public class QualityChoiceListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final Uri uri;

    public QualityChoiceListener(MainActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The 'which' argument contains the index position of the selected item
        switch (which) {
            case 0:
                activity.segmentSeconds = 10;
                break;
            case 1:
                activity.segmentSeconds = 15;
                break;
            case 2:
                activity.segmentSeconds = 20;
                break;
            case 3:
                activity.segmentSeconds = 25;
                break;
            case 4:
                activity.segmentSeconds = 30;
                break;
            default:
                break;
        }
        dialog.dismiss();
        // startTrim runs after segmentSeconds has been assigned, whatever index was chosen.
        MainActivity.startTrim(activity, uri);
    }
}
