/*
 * Fills a RecyclerView with VideoItem rows. Tapping a row opens it through OpenItemListener.
 * Directories get a folder icon and a delete button that reports the bind-time position. Files get
 * a Glide thumbnail and a share button. The click listeners read this adapter's context and items,
 * and the delete listener casts the adapter's listener to SegmentCallback.
 */
package app.list.clicks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.VideoItemListener;
import app.model.VideoItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.whiz.vidtrimmer.R;

import java.io.File;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter {

    /**
     * Set in onCreateViewHolder, so it stays null until the first row view is created. Glide and
     * every click listener depend on it.
     */
    public Context context;
    public List<VideoItem> items;
    public VideoItemListener listener;

    public VideoListAdapter(List<VideoItem> fileList, VideoItemListener listener) {
        this.items = fileList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The context is captured here rather than in the constructor because the adapter is built
        // before it has a parent view.
        context = parent.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is looked up fresh on each bind, so a recycled holder shows whichever item now
        // sits at this position.
        VideoItem item = items.get(position);
        final File file = item.getFile();
        ViewHolder castHolder = (ViewHolder) holder;

        castHolder.title.setText(item.getName());

        // A new listener is attached on every bind, replacing the one left by any earlier item
        // that used this holder.
        castHolder.container.setOnClickListener(new OpenItemListener(this, file));

        // is directory
        if (file.isDirectory()) {
            castHolder.actionButton
                    .setImageResource(android.R.drawable.ic_menu_delete);
            castHolder.thumbnail
                    .setImageResource(R.drawable.ic_folder);
            // The position is fixed at bind time. If the list changes without a rebind, the delete
            // click reports the old index.
            castHolder.actionButton
                    .setOnClickListener(new DeleteItemListener(this, position, file));

            // is file
        } else {
            // The thumbnail is loaded from the local file uri, centre-cropped, with a gallery
            // placeholder shown until loading finishes.
            RequestBuilder<Drawable> request = Glide.with(context).asDrawable();
            request.load(Uri.fromFile(file));
            request.centerCrop()
                    .placeholder(android.R.drawable.ic_menu_gallery)
                    .into(castHolder.thumbnail);

            castHolder.actionButton
                    .setImageResource(android.R.drawable.ic_menu_share);
            castHolder.actionButton
                    .setOnClickListener(new ShareItemListener
                            (this, file));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the four views of list_item once per holder so that binding does not search the
     * view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title;
        public RelativeLayout container;
        public ImageButton actionButton;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView
                    .findViewById(R.id.imageView);
            title = itemView
                    .findViewById(R.id.textView);
            container = itemView
                    .findViewById(R.id.relativeLayout);
            actionButton = itemView
                    .findViewById(R.id.imageViewAction);
        }
    }
}
