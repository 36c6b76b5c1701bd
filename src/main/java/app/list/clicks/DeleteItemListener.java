package app.list.clicks;

import android.view.View;

import app.callback.SegmentCallback;

import java.io.File;

/**
 * Passes the clicked folder and its list position on to the adapter's listener.
 */
public class DeleteItemListener implements View.OnClickListener {

    public final VideoListAdapter adapter;
    public final int position;
    public final File file;

    public DeleteItemListener(VideoListAdapter adapter, int position, File file) {
        this.adapter = adapter;
        this.position = position;
        this.file = file;
    }

    /**
     * adapter.listener must also implement SegmentCallback or this cast throws ClassCastException;
     * position is the one captured at bind time.
     */
    @Override
    public void onClick(View v) {
        ((SegmentCallback) adapter.listener)
                .onDeleteClicked(position, file);
    }
}
