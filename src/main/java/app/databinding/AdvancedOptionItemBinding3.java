/*
 * Binds one option row, a single text view, to an option model and a view model. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock, derives the name, status icon, text color and help icon from the
 * option, and writes them to the view. A click goes through a ClickHandler into
 * _internalCallbackOnClick, which passes the option to the view model. The dirty bits are 0x1 for
 * the option, 0x2 for the view model and 0x4 for a full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.time.AdvancedOptionKt;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.trade.view.AdvancedOptionViewModel;
import kr.mimevik.library.model.AdvancedOptionModel;
import kr.mimevik.library.model.OptionContentModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class AdvancedOptionItemBinding3 extends AdvancedOptionBinding7 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final HeyDealerTextView mboundView0;
    // listeners
    private final View.OnClickListener mCallback7;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with the
     * full-rebind bit; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public AdvancedOptionItemBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills one slot, slot 0 being the root text view; both tables are null, so
        // there are no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AdvancedOptionItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; this row observes none, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (HeyDealerTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickHandler(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 0x4, rather than OR-ing it, makes the next pass redo everything,
            // including attaching the click listener, which happens only under this bit.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        AdvancedOptionModel advancedOptionModel = this.advancedOptionModel;
        AdvancedOptionViewModel optionView = this.optionView;
        boolean optionViewJavaLangObjectNull = false;
        optionViewJavaLangObjectNull = (optionView) != (null);
        // Only a missing view model skips the call; the option is passed as it is, null included.
        if (optionViewJavaLangObjectNull) {
            optionView.onOptionClicked(advancedOptionModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 74 sets the option and 154 sets the view model; any other id returns false,
        // so the caller knows this binding did not take it.
        if (74 == variableId) {
            setOption((AdvancedOptionModel) variable);
        } else if (154 == variableId) {
            setViewModel((AdvancedOptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption(AdvancedOptionModel Option) {
        this.advancedOptionModel = Option;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setViewModel(AdvancedOptionViewModel viewModel) {
        this.optionView = viewModel;
        synchronized(this) {
            // No view update tests bit 0x2, because the view model is read only when a click
            // arrives; the rebind requested here leaves the screen unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // bind sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor = 0;
        Drawable statusDrawable = null;
        Drawable helpDrawable = null;
        AdvancedOptionModel advancedOptionModel = this.advancedOptionModel;
        String optionContentModelInfoText = null;
        String modelName = null;
        boolean optionContentModelInfoTextJavaLangObjectNull = false;
        boolean isAvailableForDisplay = false;
        String optionContentModelInfoImageUrl = null;
        boolean optionContentModelInfoImageUrlJavaLangObjectNull = false;
        boolean showHelpIcon = false;
        OptionContentModel optionContentModel = null;

        // Taken when the option changed (0x1) or a full rebind is due (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if (advancedOptionModel != null) {
                // read advancedOption.name
                modelName = advancedOptionModel.getName();
                // read advancedOption.content
                optionContentModel = advancedOptionModel.getContent();
            }

            // Called even when the option is null; the null goes to AdvancedOptionKt as it is.
            isAvailableForDisplay = AdvancedOptionKt.isAvailableForDisplay(advancedOptionModel);
            // Bits 0x20 to 0x400 only record which branch was taken; of these, only 0x8 is tested
            // later.
            if((dirtyFlags & 0x5L) != 0) {
                if(isAvailableForDisplay) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            if (optionContentModel != null) {
                // read advancedOption.content.infoText
                optionContentModelInfoText = optionContentModel.getInfoText();
            }
            // The same flag picks both the start icon (ic_pass or ic_fail) and the text color
            // (navy or navy_8), using the text view's own context.
            statusDrawable = AppCompatResources.getDrawable(mboundView0.getContext(), isAvailableForDisplay ? R.drawable.ic_pass : R.drawable.ic_fail);
            textColor = ViewDataBinding.getColorFromResource(mboundView0, isAvailableForDisplay ? R.color.navy : R.color.navy_8);
            optionContentModelInfoTextJavaLangObjectNull = (optionContentModelInfoText) != (null);
            // With no info text, bit 0x8 is set so the next block reads the image URL; when info
            // text is present, that read is skipped.
            if((dirtyFlags & 0x5L) != 0) {
                if(optionContentModelInfoTextJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: a null infoText with a set infoImageUrl sets bit 0x8, gives a non-null URL and
        // so a help icon; a null infoText with no URL gives no help icon.
        if ((dirtyFlags & 0x8L) != 0) {
            if (optionContentModel != null) {
                // read advancedOption.content.infoImageUrl
                optionContentModelInfoImageUrl = optionContentModel.getInfoImageUrl();
            }
            optionContentModelInfoImageUrlJavaLangObjectNull = (optionContentModelInfoImageUrl) != (null);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // the help icon is shown when the option has an info text or an info image
            showHelpIcon = optionContentModelInfoTextJavaLangObjectNull ? true : optionContentModelInfoImageUrlJavaLangObjectNull;
            if((dirtyFlags & 0x5L) != 0) {
                if(showHelpIcon) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Without a help icon, helpDrawable stays null, so setDrawableEnd below clears any end
            // icon left from an earlier option.
            if (showHelpIcon) {
                helpDrawable = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.btn_help);
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.mboundView0, statusDrawable);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView0, helpDrawable);
            TextViewBindingAdapter.setText(this.mboundView0, modelName);
            this.mboundView0.setTextColor(textColor);
        }
        // Only a full rebind attaches the listener, so it is set once after construction and not
        // again on each option change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
}
