// Stand-in for the ad SDK (not the SDK itself): no network, no ad is fetched or shown.
package b.d.b.a.a;

/** Access token of the request builder. */
public final class y {
}
