/*
 * Holds the AbstractAdViewAdapter passed in; adds no members of its own beyond implementing c_2.
 */
package b.d.a.d;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class i implements b.d.b.a.a.w.c_2 {
  public final AbstractAdViewAdapter  a;
  public i(AbstractAdViewAdapter adapter){
   this.a=adapter;
  }
  }
