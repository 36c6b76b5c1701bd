package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;

public final class LaunchPrefs {
   public final String firstLaunchKey;
   public SharedPreferences.Editor editor;
   public SharedPreferences preferences;
   public Context context;

   public LaunchPrefs(Context context) {
      this.context = context;
      this.firstLaunchKey = "IsFirstTimeLaunch";
      // Mode 0 is MODE_PRIVATE; editor is never set here, so it is null after construction.
      SharedPreferences prefs = this.context.getSharedPreferences("SHARED_PREFERENCE_FILE", 0);
      this.preferences = prefs;
   }
}
