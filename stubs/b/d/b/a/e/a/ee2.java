// Stand-in for the ad SDK (not the SDK itself): no network, no ad is fetched or shown.
package b.d.b.a.e.a;

import android.content.Context;
import android.os.Bundle;

import b.d.b.a.a.b_2;

/** The interstitial's internal object: keeps the unit id, the listeners and the request. */
public final class ee2 {
  public String f;
  public b_2 listener;
  public sa2 clickListener;
  public ae2 request;

  public ee2(Context context) {
  }

  public void a(b_2 listener) {
    this.listener = listener;
  }

  public void a(sa2 clickListener) {
    this.clickListener = clickListener;
  }

  /** Loads: the request is kept; nothing is fetched. */
  public void a(ae2 request) {
    this.request = request;
  }

  /** The ad's metadata: none, as no ad is served. */
  public Bundle a() {
    return new Bundle();
  }

  /** Shows: the listener hears that the ad opened and at once that it closed. */
  public void c() {
    if (listener != null) {
      listener.e();
      listener.a();
    }
  }
}
