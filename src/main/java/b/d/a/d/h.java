/*
 * When both adapter accessors return non-null, reads a Bundle through zzb's a_5 and passes it to a
 * on the wf object from zza.
 */
package b.d.a.d;

import android.os.Bundle;

import b.d.b.a.e.a.wf;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class h extends b.d.b.a.a.w.a_2 {
  @Override
  public final void a() {
    if (AbstractAdViewAdapter.zzb(a) != null && AbstractAdViewAdapter.zza(a) != null) {
      Bundle bundle = AbstractAdViewAdapter.zzb(a).a_5.a();
      ((wf) AbstractAdViewAdapter.zza(a)).a(bundle);
    }
  }

  public h(AbstractAdViewAdapter adapter) {
     this.a = adapter;
  }

  public final AbstractAdViewAdapter a;
}
