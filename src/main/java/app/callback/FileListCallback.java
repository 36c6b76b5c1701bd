/*
 * Listener notified when video loading starts and when the items are ready.
 */
package app.callback;

import app.model.VideoItem;

import java.util.List;

public interface FileListCallback {
  void onItemsLoaded(List<VideoItem> list);
  void onLoadStart();
}
