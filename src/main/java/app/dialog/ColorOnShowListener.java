package app.dialog;

import a.b.k.k;

import android.content.DialogInterface;
import android.content.res.Resources;

import com.whiz.vidtrimmer.R;

public final class ColorOnShowListener implements DialogInterface.OnShowListener {
   public final Resources resources;
   public final k dialog;

   @Override
   public void onShow(DialogInterface dialogInterface) {
      int color = this.resources.getColor(R.color.black);
      this.dialog.a(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
      this.dialog.a(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
      this.dialog.a(DialogInterface.BUTTON_NEUTRAL).setTextColor(color);
   }

   public ColorOnShowListener(Resources resources, k dialog) {
      this.resources = resources;
      this.dialog = dialog;
   }
}
