// Stand-in for the support library's android.support.v4.util.SparseArrayCompat, which
// material-calendarview 1.4.3 uses: the AndroidX SparseArrayCompat under the old name.
package android.support.v4.util;

public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {
}
