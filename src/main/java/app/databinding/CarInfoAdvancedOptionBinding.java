/*
 * Binds one advanced option to a card: the option sets the title text, its start drawable, its
 * paddings and its selected state, and an info icon appears only when the option's content has
 * info text or an info image URL. The setters store the option, view model and position and set
 * bits in dirtyFlags. executeBindings later takes and clears those bits under the lock, and it
 * redraws only when the option bit or the full-invalidate bit is set. Taps on the option layout
 * and on the icon reach _internalCallbackOnClick as ClickHandler ids 1 and 2, which reads the view
 * model, option and position at tap time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel;
import kr.mimevik.library.model.AdvancedOptionModel;
import kr.mimevik.library.model.OptionContentModel;

import app.binding.adapter.ViewExtensionKt;
import app.binding.support.ViewAdapter;
import app.binding.time.AdvancedOptionKt;
import app.binding.time.TextViewExtensionsKt;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Fills the option, viewModel and position fields and the iconImage and titleText views held by
 * CarInfoModifyBinding11, and keeps the card, the option layout and the two listeners itself.
 */
public class CarInfoAdvancedOptionBinding extends CarInfoModifyBinding11 implements ClickHandler.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings gets null for both
     * lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts nullStaticInclude = null;
    @Nullable
    private static final SparseIntArray nullSparseViews = null;
    /**
     * Slot 0 of the mapped views, the root card.
     */
    private final MaterialCardView cardView;
    /**
     * Slot 1; its enabled state follows option.isUserSelectable.
     */
    private final LinearLayout optionLayout;
    /**
     * Tap on the icon image, dispatched as source id 2 to showOptionContent.
     */
    private final View.OnClickListener detailClickListener;
    /**
     * Tap on the option layout, dispatched as source id 1.
     */
    private final View.OnClickListener selectClickListener;
    /**
     * Bit set of pending changes, decoded by the flag mapping at the end of the class; the
     * constructor's invalidateAll replaces this starting value with 0x8.
     */
    private long dirtyFlags = -1L;

    public CarInfoAdvancedOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: the card at 0, the option layout at 1, the title text at 2 and the icon
        // image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, nullStaticInclude, nullSparseViews));
    }
    private CarInfoAdvancedOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding observes no fields, so onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (HeyDealerTextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.optionLayout = (LinearLayout) bindings[1];
        this.optionLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.detailClickListener = new ClickHandler(this, 2);
        this.selectClickListener = new ClickHandler(this, 1);
        // Sets only bit 0x8, so the first executeBindings attaches both listeners and, because 0x8
        // is in mask 0x9, reads the option even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 is in both masks that executeBindings acts on, so
                // dropping the other bits loses no update.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including 0x2 and 0x4, which executeBindings clears without
        // redrawing anything.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException, and a null value for id 5 throws NullPointerException when it is
        // unboxed for setPosition.
        if (74 == variableId) {
            setOption((AdvancedOptionModel) variable);
        }
        else if (154 == variableId) {
            setViewModel((CarInfoModifyViewModel) variable);
        }
        else if (5 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // 0x4 is in no executeBindings mask. A new position only changes what onAdvancedOptionClicked
            // receives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setOption(@Nullable AdvancedOptionModel Option) {
        this.option = Option;
        synchronized(this) {
            // 0x1 falls in mask 0x9, so the next executeBindings re-reads every value taken from
            // the option.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CarInfoModifyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in no executeBindings mask; the new view model is read only when a tap
            // arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter running during the rebind
            // sets fresh bits and requests another pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdvancedOptionModel Option = this.option;
        long optionDirty = dirtyFlags & 0x9L;
        boolean valueIsSelectable;
        String valueName;
        OptionContentModel ValueContent;
        boolean valueSelected;
        float drawablePadding;
        float startPadding;
        Drawable titleDrawable;
        boolean hasInfoText;
        if (optionDirty != 0) {
            if (Option != null) {
                // read option.userSelectable, option.name, option.content
                valueIsSelectable = Option.isUserSelectable();
                valueName = Option.getName();
                ValueContent = Option.getContent();
            } else {
                // A null option renders as not selectable, with no name and no content, which also
                // hides the icon.
                valueIsSelectable = false;
                valueName = null;
                ValueContent = null;
            }
            if (optionDirty != 0) {
                if (valueIsSelectable) {
                        // Records the selectable branch in the bits listed in the flag mapping;
                        // the else branch records the other set.
                        dirtyFlags |= 0x80L | 0x200L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L;
                }
            }
            valueSelected = AdvancedOptionKt.isAvailableForDisplay(Option);
            drawablePadding = titleText.getResources().getDimension(valueIsSelectable ? R.dimen.car_info_modify_select_advacned_option_selectable_padding : R.dimen.car_info_modify_select_advacned_option_not_selectable_padding);
            startPadding = titleText.getResources().getDimension(valueIsSelectable ? R.dimen.zero : R.dimen.car_info_modify_option_start_padding);
            titleDrawable = AppCompatResources.getDrawable(titleText.getContext(), valueIsSelectable ? R.drawable.selector_icon_check_rect : R.drawable.selector_advanced_option_auto_choice);
            // read content != null ? content.infoText : null != null
            hasInfoText = ((ValueContent != null) ? ValueContent.getInfoText() : null) != null;
            if ((dirtyFlags & 0x9L) != 0) {
                if (hasInfoText) {
                        // 0x20 marks that info text is present and 0x10 that it is absent; only
                        // 0x10 is read later, to gate the info image check.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            drawablePadding = 0f;
            startPadding = 0f;
            valueSelected = false;
            valueIsSelectable = false;
            titleDrawable = null;
            hasInfoText = false;
            valueName = null;
            ValueContent = null;
        }
        // the info image only matters when there is no info text
        boolean hasInfoImage = (dirtyFlags & 0x10L) != 0 && ((ValueContent != null) ? ValueContent.getInfoImageUrl() : null) != null;
        long bindDirty = dirtyFlags & 0x9L;
        // Example: content with a null infoText and a non-null infoImageUrl sets 0x10 and makes
        // hasInfoImage true, so the icon shows; with infoText set, the icon shows whatever the
        // image URL is.
        boolean iconVisible = bindDirty != 0 ? (hasInfoText ? true : hasInfoImage) : false;
        // Only invalidateAll sets 0x8, so the listeners are attached after construction and again
        // after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconImage.setOnClickListener(detailClickListener);
            this.optionLayout.setOnClickListener(selectClickListener);
        }
        if (bindDirty != 0) {
            ViewExtensionKt.setVisible(this.iconImage, iconVisible);
            // A disabled layout ignores taps, so onAdvancedOptionClicked is reached by touch only for
            // user-selectable options.
            this.optionLayout.setEnabled(valueIsSelectable);
            TextViewBindingAdapter.setDrawableStart(this.titleText, titleDrawable);
            TextViewExtensionsKt.setDrawablePaddingDp(this.titleText, drawablePadding);
            ViewAdapter.setStartPadding(this.titleText, startPadding);
            TextViewBindingAdapter.setText(this.titleText, valueName);
            // The selected state comes from AdvancedOptionKt.isAvailableForDisplay, not from
            // isUserSelectable.
            ViewExtensionKt.setSelectedState(this.titleText, valueSelected);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CarInfoModifyViewModel viewModel = this.viewModel;
        AdvancedOptionModel option = this.option;

        switch(sourceId) {
            case 1: {
                // The position is read at tap time, which is why setPosition needs no view rebind.
                int position = this.position;
                if (viewModel != null) {
                    viewModel.onAdvancedOptionClicked(option, position);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.showOptionContent(option);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): position
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): content.infoText == null
        flag 5 (0x20L): content.infoText != null
        flag 6, 8, 10 (0x40L, 0x100L, 0x400L): option.userSelectable is false
        flag 7, 9, 11 (0x80L, 0x200L, 0x800L): option.userSelectable is true
    flag mapping end*/
}
