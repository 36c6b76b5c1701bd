/*
 * Deletes each item's file through FileDeleter on a background thread. BooleanCallback hears
 * onStart before the work and gets the overall result afterwards on the main thread. The result is
 * true only if every deletion reported success.
 */
package app.task;

import android.os.AsyncTask;

import app.callback.BooleanCallback;
import app.model.VideoItem;
import app.progress.FileDeleter;

import java.util.List;

public class FileCheckTask extends AsyncTask<Void, Void, Boolean> {
  public BooleanCallback callback;
  public List<VideoItem> files;
  public FileDeleter deleter;

  public FileCheckTask(List<VideoItem> files, FileDeleter deleter, BooleanCallback callback) {
    this.files = files;
    this.callback = callback;
    this.deleter = deleter;
  }

  @Override public void onPreExecute() {
    super.onPreExecute();
    callback.onStart();
  }

  @Override public Boolean doInBackground(Void... voids) {
    // An empty list never enters the loop, so the result stays false.
    boolean success = false;
    // Stops at the first file that fails.
    for (VideoItem item : files) {
      success = deleter.deleteRecursively(item.getFile());
      if (!success) {
        break;
      }
    }
    return success;
  }

  @Override
  public void onPostExecute(Boolean success) {
    callback.onResult(success);
  }
}
