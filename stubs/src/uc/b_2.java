package uc;

/**
 * Stand-in for the image filter factory that ViewBindings names under the obfuscated name
 * uc.b_2 (read in the maps as Thumbor filters, as pollexor's ThumborUrlBuilder builds them; which
 * filter each obfuscated name stands for is not known). Each method returns the filter it was
 * asked for, written as name and arguments, for ImageLoader's request; this host has no Thumbor
 * server that would apply them.
 */
public final class b_2 {
    private b_2() {
    }

    public static String b(int value) {
        return "b(" + value + ")";
    }

    public static String c(int value) {
        return "c(" + value + ")";
    }

    public static String e(int value) {
        return "e(" + value + ")";
    }

    public static String g(int first, int second, int third) {
        return "g(" + first + "," + second + "," + third + ")";
    }
}
