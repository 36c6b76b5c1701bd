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
      // editor is never set here, so it is null after construction.
      this.preferences = this.context.getSharedPreferences("SHARED_PREFERENCE_FILE",
            Context.MODE_PRIVATE);
   }
}
