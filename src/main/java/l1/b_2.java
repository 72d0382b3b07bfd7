/*
 * Abstract base storing two final ints and declaring an abstract a that takes an n1.g_2.
 */
package l1;

import n1.g_2;

public abstract class b_2 {
    public final int a;
    public final int b;

    public b_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    public abstract void a(g_2 feature);
}
