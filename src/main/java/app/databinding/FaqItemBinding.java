/*
 * Binds one FAQ entry to an expandable layout with a title, a content text and an arrow, and links
 * the layout to a trade view model. The expanded state follows the view model's faq-changed
 * LiveData, which is observed as local field 0. When the layout reports an expanded-state change,
 * the inverse listener sets bit 0x8 and the title's bold state is refreshed from isSelected.
 * Clicks on the head view go through mCallback2 to _internalCallbackOnClick, which passes the FAQ
 * and the layout's selected state to the view model's logFaq. Dirty bits: 0x1 LiveData, 0x2 model,
 * 0x4 view model, 0x8 expanded attribute, 0x10 full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.CarEtcModel;
import kr.mimevik.heydealer.ui.trade.TradeViewModel;
import kr.mimevik.library.ui.binding.ViewBindingAdapter;
import kr.mimevik.library.ui.widget.ExpandableLayout;

import app.binding.adapter.TextViewExtensionsKt;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class FaqItemBinding extends TradeEtcFaqBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Created once in the constructor with source id 1 and attached on the first full refresh; it
     * forwards head-view clicks to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback2;
    // rebinds the selection-dependent views when the expanded state of the layout changes
    private InverseBindingListener expandableLayoutExpandedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FaqItemBinding.this) {
                mDirtyFlags |= 0x8L;
            }
            FaqItemBinding.this.requestRebind();
        }
    };

    private final HeyDealerTextView titleText;
    private final HeyDealerTextView contentText;
    private final ImageView arrowView;
    /**
     * Starts at -1; the constructor's invalidateAll then sets 0x10, which every mask in
     * executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    public FaqItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private FaqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root slot 0 is the expandable layout itself and goes to the superclass; the 1 counts the
        // single LiveData local field.
        super(bindingComponent, root, 1
                , (ExpandableLayout) bindings[0]
        );
        this.expandableLayout.setTag(null);
        this.arrowView = (ImageView) bindings[1];
        this.arrowView.setTag(null);
        this.titleText = (HeyDealerTextView) bindings[2];
        this.titleText.setTag(null);
        this.contentText = (HeyDealerTextView) bindings[3];
        this.contentText.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the listener exists by the time the first pass
        // attaches it.
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 74 carries the FAQ model and id 154 the view model; each goes to its setter, and any
        // other id returns false.
        if (74 == variableId) {
            setModel((CarEtcModel.Faq) variable);
        } else if (154 == variableId) {
            setViewModel((TradeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(CarEtcModel.Faq model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setViewModel(TradeViewModel viewModel) {
        this.mTradeModel = viewModel;
        synchronized (this) {
            // Bit 0x4 falls inside the 0x15 mask, so a new view model makes the next pass fetch
            // and re-register its faq-changed LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFaqChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFaqChanged(LiveData<Boolean> viewModelFaqChanged, int fieldId) {
        // A LiveData emission arrives with fieldId 0; setting 0x1 rereads the value and applies
        // the expanded state again.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // model
        CarEtcModel.Faq model = mModel;
        // viewModel
        TradeViewModel viewModel = mTradeModel;

        // Nothing is logged without a view model; the model may still be null and is passed to
        // logFaq as is.
        if (viewModel != null) {
            if (this.expandableLayout != null) {
                this.expandableLayout.isSelected();
                viewModel.logFaq(model, this.expandableLayout.isSelected());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        CarEtcModel.Faq model = mModel;
        // viewModel
        TradeViewModel viewModel = mTradeModel;
        // viewModel.getFaqChanged().getValue()
        Boolean viewModelFaqChangedGetValue = null;
        // model.getContent()
        String modelContent = null;
        // model.getTitle()
        String modelTitle = null;
        // model.isHighlight() ? 0 : 4
        int modelIsHighlight0 = 0;

        // 0x12 means the model changed or a full refresh. Visibility 0 is View.VISIBLE and 4 is
        // View.INVISIBLE, so a highlighted FAQ shows the arrow, while a plain or null model leaves
        // it invisible, with null title and content.
        if ((dirtyFlags & 0x12L) != 0) {
                // model.isHighlight()
                boolean modelIsHighlight = false;
                if (model != null) {
                    // read model.isHighlight()
                    modelIsHighlight = model.isHighlight();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.content
                    modelContent = model.getContent();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(modelIsHighlight) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.isHighlight() ? 0 : 4
                modelIsHighlight0 = ((modelIsHighlight) ? (0) : (4));
        }
        // expandableLayout.isSelected()
        boolean expandableLayoutSelected = (dirtyFlags & 0x18L) != 0 ? this.expandableLayout.isSelected() : false;
        // 0x15 covers the LiveData value, the view model and a full refresh. Example: setViewModel
        // on a bound item sets 0x4, so this block swaps the observed LiveData and reads its
        // current value.
        if ((dirtyFlags & 0x15L) != 0) {
                // viewModel.getFaqChanged()
                LiveData<Boolean> viewModelFaqChanged = null;
                if (viewModel != null) {
                    // read viewModel.getFaqChanged()
                    viewModelFaqChanged = viewModel.getFaqChanged();
                }
                // Registering under local field 0 links this LiveData to onFieldChange; passing
                // null when there is no view model drops the earlier observer.
                updateLiveDataRegistration(0, viewModelFaqChanged);


                if (viewModelFaqChanged != null) {
                    // read viewModel.getFaqChanged().getValue()
                    viewModelFaqChangedGetValue = viewModelFaqChanged.getValue();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // When the view model or its LiveData is missing, null is passed straight to
            // setExpanded.
            ViewBindingAdapter.setExpanded(this.expandableLayout, viewModelFaqChangedGetValue);
        }
        // The click and expanded callbacks are attached only on a full refresh, since neither
        // changes after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.expandableLayout.setOnHeadViewClickListener(mCallback2);
            ViewBindingAdapter.setExpandedCallback(this.expandableLayout, expandableLayoutExpandedAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.arrowView.setVisibility(modelIsHighlight0);
            TextViewExtensionsKt.setHtmlText(this.titleText, modelTitle, false);
            TextViewExtensionsKt.setHtmlText(this.contentText, modelContent, false);
        }
        // 0x18 is the expanded-attribute bit or a full refresh; the title's bold state follows the
        // layout's isSelected, which is read only in those passes.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewExtensionsKt.setTypefaceBold(this.titleText, expandableLayoutSelected);
        }
    }
}
