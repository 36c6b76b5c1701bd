/*
 * When the dialog button is clicked, the dialog is dismissed and the activity's file check starts.
 */
package app.main.dialogs;

import android.content.DialogInterface;

import com.example.vidtrimmer.Activity.MainActivity;

import app.task.FileCheckTask;

public class ProcessVideoListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ProcessVideoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Each click builds a new FileCheckTask from the activity's current mediaList and
        // fileManager at that moment.
        new FileCheckTask(activity.mediaList,
                activity.fileManager,
                activity).execute();
    }

}
