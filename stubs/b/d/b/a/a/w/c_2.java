// Stand-in for the ad SDK (not the SDK itself): no network, no ad is fetched or shown.
package b.d.b.a.a.w;

/** A mediation listener. */
public interface c_2 {
}
