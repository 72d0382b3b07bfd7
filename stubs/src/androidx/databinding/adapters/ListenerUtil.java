/*
 * Stand-in for androidx.databinding:databinding-adapters (ListenerUtil), which the package
 * registry does not serve: remembers the listener a binding adapter last set on a view.
 */
package androidx.databinding.adapters;

import android.view.View;

public class ListenerUtil {
    /** Stores the new listener under listenerResourceId and returns the one it replaces. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        T oldValue = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return oldValue;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getListener(View view, int listenerResourceId) {
        return (T) view.getTag(listenerResourceId);
    }
}
