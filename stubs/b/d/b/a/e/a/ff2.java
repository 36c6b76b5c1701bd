// Stand-in for the ad SDK (not the SDK itself): no network, no ad is fetched or shown.
package b.d.b.a.e.a;

/** Video options: three flags. */
public final class ff2 {
  public boolean b;
  public boolean c;
  public boolean d;
}
