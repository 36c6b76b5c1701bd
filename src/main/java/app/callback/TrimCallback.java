/*
 * Listener notified when trimming starts and given the resulting file.
 */
package app.callback;

import java.io.File;

public interface TrimCallback {
  void onTrimStart();
  void onComplete(File file);
}
