/*
 * Deletes a folder tree depth-first, removing each plain file's MediaStore entry by path through
 * VideoRemover before deleting the file from disk.
 */
package app.progress;

import android.content.Context;

import app.task.VideoRemover;

import java.io.File;

public class FileDeleter {

    public VideoRemover store;

    public FileDeleter(Context context) {
        store = new VideoRemover(context);
    }

    public boolean deleteRecursively(File file) {

        if (file.isDirectory()) {
            for (String fileName : file.list()) {
                File child = new File(file, fileName);

                if (child.isDirectory()) {
                    deleteRecursively(child);
                } else {
                    store.deleteVideo(child.getAbsolutePath());
                    child.delete();
                }
            }
        }

        // Only this final delete is reported. The results of deleting the children are ignored, so
        // a leftover child makes this return false. A plain file passed in directly is deleted
        // without a MediaStore call.
        return file.delete();
    }
}
