/*
 * Toolbar for the option edit screen; close finishes the hosting activity, while the done action
 * is supplied through setOnDoneClickListener.
 */
package kr.mimevik.heydealer.ui.register.options.modify;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.databinding.ToolbarOptionModifyBinding;
import kr.mimevik.heydealer.ui.base.view.BaseBindingView;

public class OptionModifyToolbar extends BaseBindingView<ToolbarOptionModifyBinding> {

    public OptionModifyToolbar(Context context, AttributeSet attrs) {
        super(R.layout.toolbar_option_modify, context, attrs);
        setupListeners();
    }

    private void setupListeners() {
        // The cast needs an Activity context, and finishing here sets no result, so the caller
        // receives the default canceled result.
        getBinding().closeButton.setOnClickListener(v -> ((Activity) getContext()).finish());
    }

    public void setOnDoneClickListener(View.OnClickListener onClickListener) {
        getBinding().doneButton.setOnClickListener(onClickListener);
    }
}
