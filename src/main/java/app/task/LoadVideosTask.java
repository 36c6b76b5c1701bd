/*
 * Wraps each given file as a VideoItem in the background, appending to the caller-supplied list.
 * That same list is then handed to FileListCallback, with onLoadStart called before the work
 * begins.
 */
package app.task;

import android.os.AsyncTask;

import app.callback.FileListCallback;
import app.model.VideoItem;

import java.io.File;
import java.util.List;

public class LoadVideosTask extends AsyncTask<File, Void, List<VideoItem>> {
  public FileListCallback callback;
  public List<VideoItem> videos;

  public LoadVideosTask(FileListCallback callback, List<VideoItem> videos) {
    this.callback = callback;
    this.videos = videos;
  }

  @Override public void onPreExecute() {
    super.onPreExecute();
    callback.onLoadStart();
  }

  @Override public List<VideoItem> doInBackground(File... files) {
    for (File file : files) {
      // Appends to the passed-in list, so any entries already in it stay.
      videos.add(new VideoItem(file.getName(), file));
    }
    return videos;
  }

  @Override public void onPostExecute(List<VideoItem> list) {
    super.onPostExecute(list);
    // Passes the videos field, which is the same list doInBackground returned.
    callback.onItemsLoaded(videos);
  }
}
