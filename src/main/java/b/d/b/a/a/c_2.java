/*
 * a(d) passes ab2.a(context, options.a) to the delegate's b and logs a RemoteException instead of
 * rethrowing it.
 */
package b.d.b.a.a;

import android.content.Context;
import android.os.RemoteException;

import b.d.b.a.e.a.ab2;
import b.d.b.a.e.a.bc2;

public class c_2 {

    public final Context a;
    public final bc2 b_4;

    public c_2(Context context, bc2 delegate){
        this.a = context;
        this.b_4 = delegate;
    }

    public void a(d options) {
        try {
            b_4.b(ab2.a(this.a, options.a));
        } catch(RemoteException e) {
            b.d.b.a.b.l.d.c("Failed to load ad.", e);
        }
    }
}
