package app.task;

import a.b.k.Helpers;

import android.os.AsyncTask;

import app.callback.TrimCallback;

import java.io.File;
import java.io.IOException;

public class TrimTask extends AsyncTask<Void, Void, File> {
  public int count;
  public int segmentSeconds;
  public String sourcePath;
  public File outputDir;
  public int millisPerSecond = 1000;
  public TrimCallback callback;

  public TrimTask(int count, int segmentSeconds, String sourcePath, File outputDir, TrimCallback callback) {
    this.count = count;
    this.segmentSeconds = segmentSeconds;
    this.sourcePath = sourcePath;
    this.outputDir = outputDir;
    this.callback = callback;
  }

  @Override public void onPreExecute() {
    super.onPreExecute();
    callback.onTrimStart();
  }

  @Override public File doInBackground(Void... voids) {
    File file = null;
    try {
      // Each segment spans millisPerSecond * segmentSeconds ms; segmentSeconds 5 gives 0–5000,
      // 5000–10000, and so on.
      int startMs = 0, endMs = millisPerSecond * segmentSeconds;
      for (int i = 1; i <= count; i++) {
        File video = new File(sourcePath);
        // All segments share one directory named after the source and segmentSeconds, such as
        // clip.mp4_5.
        File dir = new File(outputDir + File.separator + "VidTrimmer",
            video.getName() + "_" + segmentSeconds);
        file = dir;

        if (!dir.exists()) {
          dir.mkdirs();
        }

        // Segment files are numbered from 1: 1.mp4, 2.mp4, and so on.
        File outputFile = new File(dir, i + ".mp4");
        Helpers.cutMp4(video, outputFile, startMs, endMs);
        startMs = endMs;
        endMs = endMs + (millisPerSecond * segmentSeconds);
      }
    } catch (IOException e) {
      e.printStackTrace();
      file = null;
    }

    // Returns the directory, not a segment file; null when a segment could not be written.
    return file;
  }

  @Override public void onPostExecute(File file) {
    callback.onComplete(file);
  }
}
