package app.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.HashMap;

public final class VideoRemover {
   public final Context context;
   public static HashMap<String, Uri> uriCache = new HashMap<>();

   @SuppressLint("InlinedApi")
   public final int deleteVideo(final String path) {
      int scopedStorage;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         scopedStorage = 1;
      } else {
         scopedStorage = 0;
      }

      // The collection URI is resolved for the running SDK level but not used further.
      if (scopedStorage == 1) {
         MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
      } else {
         if (scopedStorage != 0) {
            throw new NoWhenBranchMatchedException();
         }

         Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      }

      // The key is DCIM/VidTrimmer plus element 1 of the path split at "VidTrimmer", and must
      // match how uriCache entries are keyed.
      StringBuilder directory = new StringBuilder();
      directory.append(Environment.DIRECTORY_DCIM);
      directory.append(File.separator);
      directory.append("VidTrimmer");
      directory.append(StringsKt.split(path, new String[]{"VidTrimmer"}, false, 0).get(1));
      String name = directory.toString();

      // Only paths already in uriCache can be deleted; storage is untouched otherwise.
      if (uriCache.containsKey(name)) {
         int deleted = this.context.getContentResolver().delete(uriCache.get(name), null, null);
         // The entry is dropped even when zero rows were deleted.
         uriCache.remove(name);
         return deleted;
      } else {
         return 0;
      }
   }

   public VideoRemover(Context context) {
      this.context = context;
   }
}
