package app.binding.support;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapter on plain views that the layouts' bindings call: a start padding in pixels.
 */
public final class ViewAdapter {
    private ViewAdapter() {
    }

    @BindingAdapter("startPadding")
    public static void setStartPadding(View view, float startPadding) {
        view.setPaddingRelative((int) startPadding, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }
}
