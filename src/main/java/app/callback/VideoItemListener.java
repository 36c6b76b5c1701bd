package app.callback;

/**
 * Marks the screen that a VideoListAdapter reports to; folder screens also implement
 * SegmentCallback.
 */
public interface VideoItemListener {
}
