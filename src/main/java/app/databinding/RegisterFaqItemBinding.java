/*
 * Binds one FAQ entry and a price-registration view model to an expandable item. The title and
 * answer are set as HTML text, and the arrow icon and question font weight follow the layout's
 * selected state. setFaq marks bit 1, setViewModel bit 2, a state change reported by the
 * expandable layout bit 4, and invalidateAll bit 8. executeBindings reads isSelected from the
 * layout itself rather than from a model, so the arrow follows expansion without the view model. A
 * head click passes the FAQ's hash id and selected state to the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.adapter.ExpandableLayoutBindingAdapter;

import app.binding.adapter.TextViewExtensionsKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.RegisterCarEtcModel;
import kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel;
import kr.mimevik.library.ui.widget.ExpandableLayout;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterFaqItemBinding extends RegisterPriceFaqBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener clickListener;
    private InverseBindingListener selectedListener;
    private long dirtyFlags;

    private final HeyDealerTextView answerText;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 4 is a view with an id but no binding; it reaches the superclass as the fourth
        // view argument.
        sViewsWithIds.put(R.id.iv_question, 4);
    }

    public RegisterFaqItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of masks 12 and 9, and it also triggers the one-time listener setup.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Nothing is sent unless the view model, the FAQ and the expandable layout are all
        // present; onFaqClick then gets the hash id and the layout's selected state at click time.
        RegisterPriceViewModel registerPriceViewModel = this.viewModel;
        RegisterCarEtcModel.Faq faq = this.faq;
        boolean hasViewModel = registerPriceViewModel != null;
        boolean hasFaq = faq != null;
        if (hasViewModel && hasFaq) {
            String hashId = faq.getHashId();
            if (this.expandableLayout != null) {
                this.expandableLayout.isSelected();
                registerPriceViewModel.onFaqClick(hashId, this.expandableLayout.isSelected());
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (74 == variableId) {
            setFaq((RegisterCarEtcModel.Faq) variable);
        } else if (154 != variableId) {
            return false;
        } else {
            setViewModel((RegisterPriceViewModel) variable);
        }
        return true;
    }

    public void setFaq(RegisterCarEtcModel.Faq faq) {
        this.faq = faq;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setViewModel(RegisterPriceViewModel registerPriceViewModel) {
        this.viewModel = registerPriceViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegisterCarEtcModel.Faq faq = this.faq;
        // Mask 12 is a state change (4) or a full refresh (8). Example: expanding sets bit 4, so
        // only the arrow and the font weight update and the FAQ texts are not rewritten.
        long selectedFlags = flags & 12;
        String content = null;
        boolean isSelected;
        Drawable drawable;
        if (selectedFlags != 0) {
            isSelected = this.expandableLayout.isSelected();
            if (selectedFlags != 0) {
                flags |= isSelected ? 32 : 16;
            }
            // Up arrow when selected and down arrow otherwise, resolved from the arrow icon's
            // context.
            drawable = AppCompatResources.getDrawable(this.arrowIcon.getContext(), isSelected ? R.drawable.ic_arrow_up_gray : R.drawable.ic_arrow_down_gray);
        } else {
            drawable = null;
            isSelected = false;
        }
        // Mask 9 is the FAQ (1) or a full refresh (8); a view model change (2) on its own updates
        // nothing.
        long faqFlags = 9 & flags;
        String title;
        // A null FAQ leaves the title and content null, and both are still passed to setHtmlText.
        if (faqFlags != 0 && faq != null) {
            title = faq.getTitle();
            content = faq.getContent();
        } else {
            title = null;
        }
        if ((flags & 8) != 0) {
            // One-time setup: auto scroll is turned on, head clicks go to the click handler, and
            // state changes go to selectedListener, which feeds bit 4.
            this.expandableLayout.setAutoScroll(true);
            this.expandableLayout.setOnHeadViewClickListener(this.clickListener);
            ExpandableLayoutBindingAdapter.setStateListener(this.expandableLayout, this.selectedListener);
        }
        if ((flags & 12) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, drawable);
            // The question text's weight changes with the selected state through setFontWeight2.
            TextViewExtensionsKt.setFontWeight2(this.questionText, isSelected);
        }
        if (faqFlags != 0) {
            TextViewExtensionsKt.setHtmlText(this.answerText, content, false);
            TextViewExtensionsKt.setHtmlText(this.questionText, title, false);
        }
    }

    private RegisterFaqItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ExpandableLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[4], (HeyDealerTextView) bindings[1]);
        // This inverse listener writes nothing back into a model; it only marks bit 4 and requests
        // a rebind, so the arrow and font are recomputed from the layout's current state.
        this.selectedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                synchronized (RegisterFaqItemBinding.this) {
                    dirtyFlags |= 4;
                }
                RegisterFaqItemBinding.this.requestRebind();
            }
        };
        // Set after the listener is created and before invalidateAll, which narrows it to bit 8.
        this.dirtyFlags = -1;
        this.expandableLayout.setTag(null);
        this.arrowIcon.setTag(null);
        this.answerText = (HeyDealerTextView) bindings[3];
        this.answerText.setTag(null);
        this.questionText.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
