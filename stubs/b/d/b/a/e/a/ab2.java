// Stand-in for the ad SDK (not the SDK itself): no network, no ad is fetched or shown.
package b.d.b.a.e.a;

import android.content.Context;

/** A request as handed to the loader. */
public final class ab2 {
  public final ae2 request;

  public ab2(ae2 request) {
    this.request = request;
  }

  public static ab2 a(Context context, ae2 request) {
    return new ab2(request);
  }
}
