/*
 * On click, stores the do-not-show-rating flag through the given editor and then dismisses the
 * dialog.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class NeverShowListener implements DialogInterface.OnClickListener {
   public final SharedPreferences.Editor editor;

   @Override
   public void onClick(DialogInterface dialogInterface, int i) {
      // A null editor skips saving, but the dialog is still dismissed.
      if (editor != null) {
         editor.putBoolean("KEY_DONT_SHOW_RATING", true);
         editor.apply();
      }

      dialogInterface.dismiss();
   }

   public NeverShowListener(SharedPreferences.Editor editor) {
      this.editor = editor;
   }
}
