// Stand-in for the ad SDK (not the SDK itself): no network, no ad is fetched or shown.
package b.d.b.a.e.a;

import java.util.HashSet;

/** An ad request being built: its test device ids. */
public final class zd2 {
  public final HashSet<String> d = new HashSet<>();
}
