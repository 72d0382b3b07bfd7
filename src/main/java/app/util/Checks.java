/*
 * Static helpers for arguments and ordering: the two checks return their input so a call can wrap
 * an assignment, equal treats two nulls as equal, and both comparisons return exactly -1, 0 or 1.
 */
package app.util;

import java.util.Objects;

public final class Checks {
    static {
        new Marker();
    }

    public static <T> T requireNonNull(T reference, String parameterName) {
        Objects.requireNonNull(reference, parameterName);
        return reference;
    }

    public static int checkPositive(int value, String name) {
        // Zero fails too: a value of 0 named n throws with the message n > 0 required but it was
        // 0.
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int compareInts(int a, int b) {
        return a < b ? -1 : a > b ? 1 : 0;
    }

    public static int compareLongs(long a, long b) {
        return a < b ? -1 : a > b ? 1 : 0;
    }

    // Instantiated once when the class is loaded; carries no state.
    static final class Marker {
    }
}
