/*
 * Generic holder for two values a and b, which b() sets together. Equality goes through a helper
 * that treats two nulls as equal, and hashCode XORs the two element hashes.
 */
package l2;

public class i_2<T> {
    T a;
    T b;

    private static boolean a(Object obj, Object other) {
        return obj == other || (obj != null && obj.equals(other));
    }

    public void b(T first, T second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof j0.d_2)) {
            return false;
        }
        j0.d_2 pair = (j0.d_2) obj;
        return a(pair.a, this.a) && a(pair.b, this.b);
    }

    @Override
    public int hashCode() {
        T first = this.a;
        int secondHash = 0;
        int hashCode = first == null ? 0 : first.hashCode();
        T second = this.b;
        if (second != null) {
            secondHash = second.hashCode();
        }
        // A null element counts as 0, so element hashes 5 and 3 give 5 ^ 3 = 6, and swapping the
        // two values gives the same hash.
        return hashCode ^ secondHash;
    }

    @Override
    public String toString() {
        return "Pair{" + this.a + " " + this.b + "}";
    }
}
