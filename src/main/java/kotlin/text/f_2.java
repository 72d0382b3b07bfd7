/*
 * Gathers string and character-sequence helpers behind one class. Every method is a static
 * one-line call into o_2, p_2, r_2, h_2, n_2 or g_2. Each passes its arguments in the order
 * received and returns the result unchanged. No state is kept and no argument is checked here, so
 * null, empty and out-of-range inputs behave exactly as they do in the target. Many methods end
 * with an int and an Object that are forwarded untouched. A change to any target's signature must
 * be mirrored in its forwarder.
 */
package kotlin.text;

import dh.l_2;
import java.io.IOException;
import java.util.List;
import predicate.CharPredicate;

/**
 * Extends r_2, yet J0, K0, L0 and N0 below still call r_2 explicitly, so calling them through f_2
 * or through r_2 reaches the same code.
 */
public final class f_2 extends r_2 {
    /**
     * The int and Object pair is passed on as given and never built or inspected here, so callers
     * must supply whatever o_2.A expects.
     */
    public static boolean A(String string, String prefix, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return o_2.A(string, prefix, startIndex, ignoreCase, mask, marker);
    }

    public static String A0(String string, char oldChar, String newValue) {
        return p_2.A0(string, oldChar, newValue);
    }

    public static boolean B(String string, String suffix, boolean ignoreCase, int mask, Object marker) {
        return o_2.B(string, suffix, ignoreCase, mask, marker);
    }

    public static String B0(String string, char delimiter, String missingDelimiterValue, int mask, Object marker) {
        return p_2.B0(string, delimiter, missingDelimiterValue, mask, marker);
    }

    public static String E0(String string, char delimiter, String missingDelimiterValue, int mask, Object marker) {
        return p_2.E0(string, delimiter, missingDelimiterValue, mask, marker);
    }

    /**
     * Takes a CharSequence rather than a String, so builders and other sequences reach p_2 without
     * conversion.
     */
    public static boolean F(CharSequence charsequence, char c, boolean ignoreCase, int mask, Object marker) {
        return p_2.F(charsequence, c, ignoreCase, mask, marker);
    }

    public static String F0(String string, String oldValue, String newValue, int mask, Object marker) {
        return p_2.F0(string, oldValue, newValue, mask, marker);
    }

    public static boolean G(CharSequence charsequence, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return p_2.G(charsequence, other, ignoreCase, mask, marker);
    }

    /**
     * G0 and H0 share one signature, so swapping their two calls would still compile.
     */
    public static CharSequence G0(CharSequence sequence) {
        return p_2.G0(sequence);
    }

    public static CharSequence H0(CharSequence sequence) {
        return p_2.H0(sequence);
    }

    /**
     * J0, K0 and L0 all take (String, int) and each calls the r_2 method of the same name; a
     * mix-up between them would still compile.
     */
    public static String J0(String string, int n) {
        return r_2.J0(string, n);
    }

    public static String K0(String string, int n) {
        return r_2.K0(string, n);
    }

    public static String L0(String string, int n) {
        return r_2.L0(string, n);
    }

    /**
     * The elements are boxed Character values, and reading one as a char unboxes it.
     */
    public static List<Character> N0(CharSequence charsequence) {
        return r_2.N0(charsequence);
    }

    /**
     * Q and V take identical parameter lists, as do R and W; each must keep calling its own p_2
     * counterpart.
     */
    public static int Q(CharSequence charsequence, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return p_2.Q(charsequence, c, startIndex, ignoreCase, mask, marker);
    }

    public static int R(CharSequence charsequence, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return p_2.R(charsequence, string, startIndex, ignoreCase, mask, marker);
    }

    public static int V(CharSequence charsequence, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return p_2.V(charsequence, c, startIndex, ignoreCase, mask, marker);
    }

    public static int W(CharSequence charsequence, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return p_2.W(charsequence, string, startIndex, ignoreCase, mask, marker);
    }

    /**
     * Any IOException thrown from g_2.a is not caught here and reaches the caller.
     */
    public static <T> void a(Appendable appendable, T element, l_2<? super T, ? extends CharSequence> transform)
            throws IOException {
        g_2.a(appendable, element, transform);
    }

    public static String b0(String string, int length, char padChar) {
        return p_2.b0(string, length, padChar);
    }

    public static String f(String string) {
        return h_2.f(string);
    }

    public static String h(String string, String prefix, int mask, Object marker) {
        return h_2.h(string, prefix, mask, marker);
    }

    public static String h0(String string, CharSequence suffix) {
        return p_2.h0(string, suffix);
    }

    /**
     * The boxed Integer return lets the result be null, and unboxing a null straight into an int
     * would throw NullPointerException.
     */
    public static Integer i(String string) {
        return n_2.i(string);
    }

    public static String i0(String string, CharSequence delimiter) {
        return p_2.i0(string, delimiter);
    }

    /**
     * The start and end indices are not range-checked here, so any bounds failure comes from
     * p_2.j0.
     */
    public static CharSequence j0(CharSequence charsequence, int startIndex, int endIndex, CharSequence replacement) {
        return p_2.j0(charsequence, startIndex, endIndex, replacement);
    }

    /**
     * Has the same boxed, possibly null return as i, here as a Long.
     */
    public static Long k(String string) {
        return n_2.k(string);
    }

    public static int m(String string, String other, boolean ignoreCase) {
        return o_2.m(string, other, ignoreCase);
    }

    public static boolean o(String string, String other, boolean ignoreCase, int mask, Object marker) {
        return o_2.o(string, other, ignoreCase, mask, marker);
    }

    /**
     * Returns a raw List, so assigning the result to a typed list is an unchecked conversion.
     */
    public static List o0(CharSequence charsequence, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return p_2.o0(charsequence, delimiters, ignoreCase, limit, mask, marker);
    }

    public static boolean p(String string, String prefix, boolean ignoreCase) {
        return o_2.p(string, prefix, ignoreCase);
    }

    /**
     * Has the same raw List return as o0, but takes String delimiters in place of char ones.
     */
    public static List p0(CharSequence charsequence, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return p_2.p0(charsequence, delimiters, ignoreCase, limit, mask, marker);
    }

    public static boolean q(CharSequence sequence) {
        return o_2.q(sequence);
    }

    /**
     * All eight parameters are forwarded by position, and the two offsets and the length are all
     * ints, so transposing them would not be caught by the compiler.
     */
    public static boolean s(String string, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase, int mask, Object marker) {
        return o_2.s(string, thisOffset, other, otherOffset, length, ignoreCase, mask, marker);
    }

    public static String t(CharSequence sequence, int n) {
        return o_2.t(sequence, n);
    }

    /**
     * The predicate is passed through without a null check.
     */
    public static CharSequence u0(CharSequence charsequence, CharPredicate predicate) {
        return p_2.u0(charsequence, predicate);
    }

    /**
     * w and x differ in their value types, char versus String, but both end with the same int and
     * Object pair forwarded to o_2.
     */
    public static String w(String string, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
        return o_2.w(string, oldChar, newChar, ignoreCase, mask, marker);
    }

    public static String x(String string, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return o_2.x(string, oldValue, newValue, ignoreCase, mask, marker);
    }

    /**
     * Unlike A, this takes no trailing int and Object pair, although both start with two Strings
     * and an int index.
     */
    public static boolean y(String string, String prefix, int startIndex, boolean ignoreCase) {
        return o_2.y(string, prefix, startIndex, ignoreCase);
    }

    /**
     * y0, B0 and E0 share one signature, while z0 below takes a String delimiter instead of a
     * char.
     */
    public static String y0(String string, char delimiter, String missingDelimiterValue, int mask, Object marker) {
        return p_2.y0(string, delimiter, missingDelimiterValue, mask, marker);
    }

    public static boolean z(String string, String suffix, boolean ignoreCase) {
        return o_2.z(string, suffix, ignoreCase);
    }

    public static String z0(String string, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return p_2.z0(string, delimiter, missingDelimiterValue, mask, marker);
    }
}
