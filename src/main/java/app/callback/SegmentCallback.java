package app.callback;

import java.io.File;

public interface SegmentCallback extends BaseCallback {

  /**
   * Called with the output file of each trimmed segment.
   */
  void onSegmentTrimmed(int i, File trimmedFile);
}
