/*
 * Wraps an ee2 made from the context and forwards the listener, ad unit ID, options and the
 * no-argument call to it.
 */
package b.d.b.a.a;

import a.b.k.Helpers;

import android.content.Context;

import b.d.b.a.e.a.ee2;
import b.d.b.a.e.a.sa2;

public final class h  {
  public final ee2 a_5;

  public h(Context context){
    this.a_5 = new ee2(context);
   Helpers.checkNotNull(context,"Context cannot be null");
  }

  public final void a(b_2 listener){
    this.a_5.a(listener);
    // A listener that is also an sa2 is passed a second time as sa2, and null is passed on as a
    // null sa2; any other listener skips this call.
    if ( listener!= null&& listener instanceof sa2){
      this.a_5.a((sa2)listener);
    }else if (listener==null){
      this.a_5.a((sa2) null);
    }
  }

  public final void a(String adUnitId){
    // Only one ad unit ID may be set; once f is non-null, a further call throws
    // IllegalStateException.
    if (this.a_5.f!=null)
    {
      throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
    }
    this.a_5.f = adUnitId;
  }

  public final void a(d options){
    this.a_5.a(options.a);
  }

  public final void a(){
    this.a_5.c();
  }

}
