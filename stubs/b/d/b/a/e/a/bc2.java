// Stand-in for the ad SDK (not the SDK itself): no network, no ad is fetched or shown.
package b.d.b.a.e.a;

import android.os.RemoteException;

/** The remote ad loader. */
public interface bc2 {
  void b(ab2 request) throws RemoteException;
}
