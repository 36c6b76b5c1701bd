/*
 * Copies the three boolean flags b, c and d from an ff2 into final fields.
 */
package b.d.b.a.a;

import b.d.b.a.e.a.ff2;

public final class o {

    public o(ff2 flags) {
        a = flags.b;
        b = flags.c;
        c = flags.d;
    }

    public final boolean a;
    public final boolean b;
    public final boolean c;
}
