/*
 * Shares a trimmed video by copying it into the device MediaStore and then opening the system
 * share chooser with the MediaStore uri. The static VideoRemover.uriCache, keyed by the MediaStore
 * relative path, is the state shared with other code: once a file has been copied, later shares
 * reuse its uri instead of inserting a new row. On Android Q and above the row is inserted as
 * pending, filled, and then unpended.
 */
package app.list.clicks;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import app.task.VideoRemover;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import com.whiz.vidtrimmer.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;

/**
 * Copies the file into the MediaStore and opens the share chooser for it
 */
public class ShareItemListener implements View.OnClickListener {

    public final VideoListAdapter adapter;
    public final File file;

    public ShareItemListener(VideoListAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {

        Uri uri;
        VideoRemover store = new VideoRemover(adapter.context);
        String dirPath = Environment.DIRECTORY_DCIM + File.separator +
                "VidTrimmer";
        String filePath = file.getAbsolutePath();

        // The absolute path must contain "VidTrimmer". The piece after its first occurrence is
        // joined to DCIM/VidTrimmer. For example,
        // /storage/emulated/0/DCIM/VidTrimmer/clip/part1.mp4 gives /clip/part1.mp4, and the key
        // becomes DCIM/VidTrimmer/clip/part1.mp4.
        String relativePath = StringsKt.split(filePath, new String[]{"VidTrimmer"}, false, 0)
                .get(1);
        relativePath = dirPath + relativePath;

        // do not recreate the file
        if (VideoRemover.uriCache.containsKey(relativePath)) {
            uri = VideoRemover.uriCache.get(relativePath);
        } else {
            ContentValues fileMetaData = new ContentValues();

            String fileName = file.getName();
            fileMetaData.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
            // The MediaStore takes only a concrete type; the parts are MP4.
            fileMetaData.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fileMetaData.put(MediaStore.Video.Media.RELATIVE_PATH, relativePath);
                // IS_PENDING = 1 hides the new row from other apps until the bytes are written and
                // the flag is cleared further down.
                fileMetaData.put(MediaStore.Video.Media.IS_PENDING, 1);
            }

            Uri collection;

            boolean qOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

            if (qOrAbove) {
                collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
            } else if (!qOrAbove) {
                collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
                throw new NoWhenBranchMatchedException();
            }

            // A null uri means the MediaStore made no row, and this ends in the RuntimeException
            // below.
            uri = store.context.getContentResolver()
                    .insert(collection, fileMetaData);

            if (uri != null) {
                OutputStream os;
                try {
                    os = store.context.getContentResolver()
                            .openOutputStream(uri);
                } catch (FileNotFoundException e) {
                    throw throwUnchecked(e);
                }
                if (os != null) {
                    try {
                        // Write the data out to the storage file
                        try {
                            // The whole file is read into memory in one array and written in a
                            // single call.
                            os.write(FilesKt.readBytes(file));
                            os.close();
                        } catch (Exception e) {
                            // A failed write is rethrown; the new row is dropped below, so nothing
                            // broken is unpended, cached or shared.
                            throw throwUnchecked(e);
                        }
                    } catch (Throwable t) {
                        // closeFinally closes the stream, attaching any close failure to t as a
                        // suppressed exception. The half-written row is then deleted so that it is
                        // never cached or shared.
                        CloseableKt.closeFinally(os, t);
                        store.context.getContentResolver().delete(uri, null, null);
                        throw t;
                    }
                    CloseableKt.closeFinally(os, null);
                }

                // The metadata is cleared so that the update below changes only IS_PENDING.
                fileMetaData.clear();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    fileMetaData.put(MediaStore.Video.Media.IS_PENDING, 0);
                    store.context.getContentResolver()
                            .update(uri, fileMetaData, null, null);
                }
                // The uri is cached only after a successful copy, so a failed share inserts a
                // fresh row next time.
                VideoRemover.uriCache.put(relativePath, uri);
            } else {
                throw new RuntimeException("MediaStore failed for some reason");
            }
        }

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("video/*");
        // EXTRA_STREAM carries the MediaStore uri, not a file path, so the receiving app reads the
        // copy through the content resolver.
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);

        adapter.context.startActivity(Intent.createChooser(sharingIntent,
                adapter.context.getString(R.string.share_video_dialog_title)));
    }

    // rethrows a checked exception as is, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at run time and the original checked
        // exception propagates unchanged. At the call sites T is inferred as an unchecked type,
        // which is why no throws clause is needed. The RuntimeException return type only lets
        // callers write "throw", and no value is ever returned.
        throw (T) thrown;
    }
}
