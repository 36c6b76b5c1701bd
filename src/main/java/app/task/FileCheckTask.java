package app.task;

import android.os.AsyncTask;

import app.callback.BooleanCallback;
import app.model.VideoItem;
import app.progress.FileDeleter;

import java.util.List;

/**
 * Deletes each listed file off the main thread and reports overall success.
 */
public class FileCheckTask extends AsyncTask<Void, Void, Boolean> {
  public BooleanCallback callback;
  public List<VideoItem> files;
  public FileDeleter checker;

  public FileCheckTask(List<VideoItem> files, FileDeleter checker, BooleanCallback callback) {
    this.files = files;
    this.callback = callback;
    this.checker = checker;
  }

  @Override public void onPreExecute() {
    super.onPreExecute();
    callback.onStart();
  }

  @Override public Boolean doInBackground(Void... voids) {
    // Starts false, so an empty list reports failure.
    boolean success = false;
    // Stops at the first file that fails.
    for (VideoItem item : files) {
      success = checker.deleteRecursively(item.getFile());
      if (!success) {
        break;
      }
    }
    return success;
  }

  @Override
  public void onPostExecute(Boolean aBoolean) {
    // Runs on the main thread after doInBackground.
    callback.onResult(aBoolean);
  }
}
