/*
 * Single shared instance from b() that stores g2.d_2 values by string key in an r.a_2. Null keys
 * never reach the store: a() returns null for them and c() ignores them.
 */
package l2;

public class g_2 {
    private static final g_2 b = new g_2();
    private final r.a_2<String, g2.d_2> a = new r.a_2<>(20);

    g_2() {
    }

    public static g_2 b() {
        return b;
    }

    public g2.d_2 a(String str) {
        if (str == null) {
            return null;
        }
        return this.a.c(str);
    }

    public void c(String str, g2.d_2 bitmapInfo) {
        if (str == null) {
            return;
        }
        this.a.d(str, bitmapInfo);
    }
}
