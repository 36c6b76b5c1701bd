package app.list.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.vidtrimmer.Activity.TrimmedVideoActivity;

import java.io.File;

/**
 * if the item is a directory, it opens the directory as a list
 * if the item is a file, it launches the file in a video player
 */
public class OpenItemListener implements View.OnClickListener {

    public final VideoListAdapter adapter;
    public final File file;

    public OpenItemListener(VideoListAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        if (file.isDirectory()) {
            intent = new Intent(adapter.context, TrimmedVideoActivity.class);
            // Only the folder name is passed, not its full path.
            intent.putExtra("TRIMMED_FOLDER_PATH_EXTRA", file.getName());
        } else {
            // The uri is parsed from a bare path with no file scheme; setDataAndType below sets it
            // again along with a video MIME type.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(file.getAbsolutePath()));
            intent.setDataAndType(Uri.parse(file.getAbsolutePath()), "video/*");
        }
        adapter.context.startActivity(intent);
    }
}
