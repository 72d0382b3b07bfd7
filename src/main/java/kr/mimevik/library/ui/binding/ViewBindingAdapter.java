/*
 * Binding adapters for the two-way "expanded" attribute of ExpandableLayout: one setter pushes the
 * bound value in, and one listener reports state changes back out.
 */
package kr.mimevik.library.ui.binding;

import androidx.databinding.InverseBindingListener;

import kr.mimevik.library.ui.widget.ExpandableLayout;

/**
 * Binding adapters for the two-way "expanded" attribute of {@link ExpandableLayout}.
 */
public class ViewBindingAdapter {

    /**
     * A null binding value counts as collapsed.
     */
    public static void setExpanded(ExpandableLayout view, Boolean expanded) {
        view.setExpanded(expanded != null && expanded);
    }

    /**
     * Any state change of the layout tells data binding to read the attribute back.
     */
    public static void setExpandedCallback(ExpandableLayout view, final InverseBindingListener attrChange) {
        if (attrChange != null) {
            view.addStateListener(newState -> attrChange.onChange());
        }
    }
}
