package app.list.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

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
            // The player gets a content uri from the app's FileProvider, with leave to read it;
            // setDataAndType below sets it again along with a video MIME type.
            Uri uri = FileProvider.getUriForFile(adapter.context,
                    adapter.context.getPackageName() + ".provider", file);
            intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setDataAndType(uri, "video/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        adapter.context.startActivity(intent);
    }
}
