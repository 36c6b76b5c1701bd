// Stand-in for the ad SDK (not the SDK itself): no network, no ad is fetched or shown.
package com.google.ads.mediation;

import b.d.b.a.a.h;

/** A mediation adapter: its interstitial and that interstitial's listener, when set. */
public class AbstractAdViewAdapter {
  public h interstitial;
  public Object interstitialListener;

  public static Object zza(AbstractAdViewAdapter adapter) {
    return adapter.interstitialListener;
  }

  public static h zzb(AbstractAdViewAdapter adapter) {
    return adapter.interstitial;
  }
}
