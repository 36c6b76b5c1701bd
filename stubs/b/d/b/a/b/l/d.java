// Stand-in for the ad SDK (not the SDK itself): no network, no ad is fetched or shown.
package b.d.b.a.b.l;

import android.util.Log;

/** The SDK's logger. */
public final class d {
  public static void c(String message, Throwable error) {
    Log.w("Ads", message, error);
  }
}
