/*
 * Abstract binding for the chat toolbar layout, exposing the back button, the option button
 * container, the toolbar row and the title text, with abstract setters for the hosting web view
 * activity and a display mode. The static inflate methods create an instance from the chat toolbar
 * layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.base.BaseWebViewActivity;

public abstract class ChatToolbarBinding extends ViewDataBinding {
    protected BaseWebViewActivity activity;
    protected int displayMode;
    public final ImageView backButton;
    public final FrameLayout container;
    public final LinearLayout toolbarLayout;
    public final HeyDealerTextView titleText;
    protected ChatToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, FrameLayout optionButtonContainer, LinearLayout toolbarLayout, HeyDealerTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        // The constructor's optionButtonContainer argument is published as container.
        this.container = optionButtonContainer;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
    }
    public abstract void setActivity(BaseWebViewActivity activity);
    public abstract void setDisplayMode(int displayMode);
    public static ChatToolbarBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatToolbarBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself; the result is cast to this type.
        return (ChatToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_toolbar, null, false, bindingComponent);
    }
}
