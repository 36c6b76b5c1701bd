// Stand-in for the ad SDK (not the SDK itself): no network, no ad is fetched or shown.
package b.d.b.a.e.a;

/** Ad settings, read by nothing here. */
public final class od2 {
}
