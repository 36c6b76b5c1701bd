/*
 * Pairs a display name with its file; LoadVideosTask takes the name from the file's own name.
 */
package app.model;

import java.io.File;

public class VideoItem {
  public String name;
  public File file;

  public VideoItem(String name, File file) {
    this.name = name;
    this.file = file;
  }

  public String getName() {
    return name;
  }

  public File getFile() {
    return file;
  }
}
