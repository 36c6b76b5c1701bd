package app.callback;

import java.io.File;

public interface SegmentCallback extends BaseCallback {

  /**
   * Called when the delete button of the folder at position is clicked.
   */
  void onDeleteClicked(int position, File folder);
}
