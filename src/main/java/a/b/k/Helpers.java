package a.b.k;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.DataSource;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers: cutting a span out of an MP4, and a null check.
 */
public final class Helpers {
  private Helpers() {
  }

  /**
   * Writes the span from startMs to endMs of every track of src into dst. The start moves back
   * to the sync sample before it; an end past the video's end stops at the end.
   */
  public static void cutMp4(File src, File dst, int startMs, int endMs) throws IOException {
    // MovieCreator.build(path) would leave the source open; it is closed once the part is written.
    try (DataSource source = new FileDataSourceImpl(src)) {
      Movie movie = MovieCreator.build(source);
      List<Track> tracks = movie.getTracks();
      movie.setTracks(new ArrayList<Track>());
      List<double[]> times = new ArrayList<>();
      double start = startMs / 1000.0;
      for (Track track : tracks) {
        double[] trackTimes = sampleTimes(track);
        times.add(trackTimes);
        long[] sync = track.getSyncSamples();
        if (sync != null && sync.length > 0) {
          double syncTime = 0;
          for (long sample : sync) {
            if (trackTimes[(int) sample - 1] <= startMs / 1000.0) {
              syncTime = trackTimes[(int) sample - 1];
            }
          }
          start = Math.min(start, syncTime);
        }
      }
      for (int i = 0; i < tracks.size(); i++) {
        double[] trackTimes = times.get(i);
        int from = 0;
        while (from < trackTimes.length - 1 && trackTimes[from] < start) {
          from++;
        }
        int to = from;
        while (to < trackTimes.length - 1 && trackTimes[to] < endMs / 1000.0) {
          to++;
        }
        movie.addTrack(new CroppedTrack(tracks.get(i), from, to));
      }
      Container out = new DefaultMp4Builder().build(movie);
      try (FileOutputStream stream = new FileOutputStream(dst)) {
        out.writeContainer(stream.getChannel());
      }
    }
  }

  /** The start of each sample in seconds, and at the end the track's end. */
  private static double[] sampleTimes(Track track) {
    long[] durations = track.getSampleDurations();
    double[] times = new double[durations.length + 1];
    double timescale = track.getTrackMetaData().getTimescale();
    for (int i = 0; i < durations.length; i++) {
      times[i + 1] = times[i] + durations[i] / timescale;
    }
    return times;
  }

  /** Throws with the message when value is null. */
  public static void checkNotNull(Object value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
  }
}
