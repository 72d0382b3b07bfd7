package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two variables, noticeModel and viewModel. dateView and titleView share a type, so their
 * argument order must match the layout.
 */
public abstract class NoticeBinding3 extends ViewDataBinding {
    // variables
    protected kr.mimevik.heydealer.model.NoticeModel noticeModel;
    protected kr.mimevik.heydealer.ui.notice.NoticeViewModel viewModel;

    public final kr.mimevik.design.component.text.HeyDealerTextView dateView;
    public final kr.mimevik.design.component.text.HeyDealerTextView titleView;

    protected NoticeBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , kr.mimevik.design.component.text.HeyDealerTextView dateView
        , kr.mimevik.design.component.text.HeyDealerTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.titleView = titleView;
    }
}
