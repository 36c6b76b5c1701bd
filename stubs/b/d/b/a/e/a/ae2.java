// Stand-in for the ad SDK (not the SDK itself): no network, no ad is fetched or shown.
package b.d.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

/** A built ad request: the test device ids of its builder. */
public final class ae2 {
  public final Set<String> d;

  public ae2(zd2 builder) {
    this.d = new HashSet<>(builder.d);
  }
}
