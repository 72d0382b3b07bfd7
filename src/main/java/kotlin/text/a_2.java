/*
 * Forwards its two static calls unchanged to b_2.a and c_2.e.
 */
package kotlin.text;

public final class a_2 extends c_2 {
    public static int a(int value) {
        return b_2.a(value);
    }

    public static boolean e(char c) {
        return c_2.e(c);
    }
}
