/*
 * Colors a dialog's negative, positive and neutral button text with the black color resource when
 * the dialog is shown.
 */
package app.dialog;

import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.content.res.Resources;

import com.whiz.vidtrimmer.R;

public final class ColorOnShowListener implements DialogInterface.OnShowListener {
   public final Resources resources;
   public final AlertDialog dialog;

   @Override
   public void onShow(DialogInterface dialogInterface) {
      int color = this.resources.getColor(R.color.black);
      this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
      this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
      this.dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(color);
   }

   public ColorOnShowListener(Resources resources, AlertDialog dialog) {
      this.resources = resources;
      this.dialog = dialog;
   }
}
