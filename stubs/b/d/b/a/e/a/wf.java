// Stand-in for the ad SDK (not the SDK itself): no network, no ad is fetched or shown.
package b.d.b.a.e.a;

import android.os.Bundle;

/** A mediation listener that takes ad metadata. */
public interface wf {
  void a(Bundle metadata);
}
