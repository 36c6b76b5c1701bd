/*
 * On click, stores a rating-done flag, opens a market details page with an ACTION_VIEW intent, and
 * then dismisses the dialog.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class RateListener implements DialogInterface.OnClickListener {
   public final Context context;
   public final SharedPreferences.Editor editor;

   @Override
   public void onClick(DialogInterface dialogInterface, int i) {
      // With a null editor the flag is not saved, but the page still opens and the dialog closes.
      if (editor != null) {
         editor.putBoolean("KEY_RATING_DONE", true);
         editor.apply();
      }

      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app")));
      dialogInterface.dismiss();
   }

   public RateListener(SharedPreferences.Editor editor, Context context) {
      this.editor = editor;
      this.context = context;
   }
}
