/*
 * Built through the nested a_2 builder, which seeds its zd2 with one fixed string; d wraps that
 * zd2 in an ae2.
 */
package b.d.b.a.a;

import b.d.b.a.e.a.ae2;
import b.d.b.a.e.a.zd2;

public final class d {
  public final ae2 a;

  public d(a_2 source, y access) {
    this.a = new ae2(source.a);
  }

  public static final class a_2 {
    public final zd2 a = new zd2();
    public a_2() {
      this.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
    }

    public final d a() {
      return new d(this, null);
    }
  }
}
