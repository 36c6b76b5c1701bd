package b.d.b.a.a;

import b.d.b.a.e.a.od2;

/**
 * Has no state, so constructing it has no effect.
 */
public final class m {
  // The argument is not read.
  public m(od2 config) {
  }
}
