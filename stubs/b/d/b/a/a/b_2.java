// Stand-in for the ad SDK (not the SDK itself): no network, no ad is fetched or shown.
package b.d.b.a.a;

/** The ad listener; every event is ignored unless overridden. a() is "closed". */
public abstract class b_2 {
  /** Clicked. */
  public void I() {
  }

  /** Failed to load, with the error code. */
  public void a(int errorCode) {
  }

  /** Left the application. */
  public void c() {
  }

  /** Loaded. */
  public void d() {
  }

  /** Opened. */
  public void e() {
  }

  /** Closed. */
  public void a() {
  }
}
