/*
 * Binds the owner-name info screen. It sets two included info items to fixed categories and fills
 * two footer items and a clickable footer sentence from string resources. It also swaps an arrow
 * icon as the expandable container opens or closes. A change on the expandable reaches
 * changeCallback, which sets dirty bit 2 and asks for a rebind; executeBindings then reads the
 * bits once under the lock and redraws only what they cover. Footer-link and contact-button taps
 * arrive through ClickHandler with ids 1 and 2 and go to the view model. The four child bindings
 * are invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.adapter.TextViewExtensionsKt;
import kr.mimevik.library.ui.binding.ViewBindingAdapter;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.OwnerNameInfoCategory;
import kr.mimevik.heydealer.ui.register.price.dialog.CarOwnerNameInfoViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.library.ui.widget.ExpandableLayout;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class CarOwnerNameInfoBinding2 extends CarOwnerNameInfoBinding implements ClickHandler.Listener {

    /**
     * Twelve view slots are mapped; slots 6 to 9 are filled by the included layouts registered in
     * the static block.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootLayout;
    private final LinearLayout contentLayout;
    private final OwnerNameInfoBinding jointNameItem;
    private final OwnerNameInfoBinding leaseItem;
    private final ImageView arrowIcon;
    private final LinearLayout footerLayout;
    private final SingleTextBinding footerItemOne;
    private final SingleTextBinding footerItemTwo;
    private final HeyDealerTextView footerText;
    private final HeyDealerTextView contactButton;
    private final View.OnClickListener contactClickListener;
    private final View.OnClickListener footerClickListener;
    // Marks the expandable's selected state as changed so the arrow icon is rebound
    private InverseBindingListener changeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Bit 2 is merged under the same lock executeBindings uses to read and clear the
            // flags, so a change arriving during a pass is not lost.
            synchronized(CarOwnerNameInfoBinding2.this) {
                CarOwnerNameInfoBinding2.this.dirtyFlags |= 2L;
            }

            CarOwnerNameInfoBinding2.this.requestRebind();
        }
    };
    // 1: view model changed, 2: expanded state changed, 4: invalidate all; 8/16 pick the arrow icon
    private long dirtyFlags = -1;

    public CarOwnerNameInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 12 views into an array by tag, include and id; the private
        // constructor then picks them out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CarOwnerNameInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 is the expandable container and slot 10 the scroll view, both found by id rather
        // than by tag and handed to the base class.
        super(bindingComponent, root, 0, (ExpandableLayout)bindings[11], (NestedScrollView)bindings[10]);
        this.rootLayout = (FrameLayout)bindings[0];
        // The tag served only to locate the view for mapBindings and is cleared once the view is
        // held in a field.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.jointNameItem = (OwnerNameInfoBinding)bindings[6];
        // Included layouts are registered as contained bindings so they are tied to this binding
        // as their container.
        this.setContainedBinding(this.jointNameItem);
        this.leaseItem = (OwnerNameInfoBinding)bindings[7];
        this.setContainedBinding(this.leaseItem);
        this.arrowIcon = (ImageView)bindings[2];
        this.arrowIcon.setTag(null);
        this.footerLayout = (LinearLayout)bindings[3];
        this.footerLayout.setTag(null);
        this.footerItemOne = (SingleTextBinding)bindings[8];
        this.setContainedBinding(this.footerItemOne);
        this.footerItemTwo = (SingleTextBinding)bindings[9];
        this.setContainedBinding(this.footerItemTwo);
        this.footerText = (HeyDealerTextView)bindings[4];
        this.footerText.setTag(null);
        this.contactButton = (HeyDealerTextView)bindings[5];
        this.contactButton.setTag(null);
        this.setRootTag(root);
        // These ids are the control ids _internalCallbackOnClick switches on: 1 for the footer
        // link, 2 for the contact button.
        this.contactClickListener = new ClickHandler(this, 2);
        this.footerClickListener = new ClickHandler(this, 1);
        // invalidateAll replaces the all-ones start value with bit 4, so the first pass sets
        // listeners, categories and texts and draws the arrow.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty bits are checked first under the lock; only if they are clear
        // are the four child bindings asked in turn.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.jointNameItem.hasPendingBindings()) {
            return true;
        } else if (this.leaseItem.hasPendingBindings()) {
            return true;
        } else if (this.footerItemOne.hasPendingBindings()) {
            return true;
        } else {
            return this.footerItemTwo.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops narrower bits, since bit 4 alone already makes
            // every branch of executeBindings run (4 & 4 and 4 & 6 are both non-zero).
            this.dirtyFlags = 4L;
        }

        this.jointNameItem.invalidateAll();
        this.leaseItem.invalidateAll();
        this.footerItemOne.invalidateAll();
        this.footerItemTwo.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackControlId, View _internalCallbackView) {
        boolean viewModel1JavaLangObjectNull;
        // Id 1 (footer link) calls emit and id 2 (contact button) calls finish; any other id does
        // nothing, and a null view model is skipped in both cases.
        if (_internalCallbackControlId != 1) {
            if (_internalCallbackControlId == 2) {
                LibraryViewModel viewModel1 = this.viewModel;
                viewModel1JavaLangObjectNull = viewModel1 != null;
                if (viewModel1JavaLangObjectNull) {
                    viewModel1.finish();
                }
            }
        } else {
            CarOwnerNameInfoViewModel viewModel = this.viewModel;
            viewModel1JavaLangObjectNull = viewModel != null;
            if (viewModel1JavaLangObjectNull) {
                viewModel.emit();
            }
        }

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.jointNameItem.setLifecycleOwner(lifecycleOwner);
        this.leaseItem.setLifecycleOwner(lifecycleOwner);
        this.footerItemOne.setLifecycleOwner(lifecycleOwner);
        this.footerItemTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 154 is accepted; the value is cast to the view model type, so a value of another
        // type throws ClassCastException.
        if (154 == variableId) {
            this.setViewModel((CarOwnerNameInfoViewModel)variable);
            return true;
        } else {
            return false;
        }
    }

    public void setViewModel(CarOwnerNameInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 marks the view model change; notifyPropertyChanged then tells registered
            // observers about id 154 before a rebind is scheduled.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so changes posted while the
            // views are updated set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Drawable expandableExpanded6 = null;
        // Mask 6 covers both an expanded-state change (2) and invalidate-all (4). Example: after
        // changeCallback sets 2, 2 & 6 = 2, so the arrow drawable is recomputed, while 2 & 4 = 0
        // skips the listener and text setup.
        long dirtyFlagsExpanded6 = dirtyFlags & 6L;
        boolean expandableExpanded19 = false;
        if (dirtyFlagsExpanded6 != 0L) {
            expandableExpanded19 = this.expandable.isSelected();
            if (dirtyFlagsExpanded6 != 0L) {
                dirtyFlags |= expandableExpanded19 ? 16L : 8L;
            }

            // A selected expandable gets the up arrow and an unselected one the down arrow.
            expandableExpanded6 = AppCompatResources.getDrawable(expandableExpanded19 ? this.arrowIcon.getContext() : this.arrowIcon.getContext(), expandableExpanded19 ? R.drawable.ic_arrow_up_gray : R.drawable.ic_arrow_down_gray);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Registering changeCallback is what lets later expand or collapse events set bit 2;
            // it happens only on invalidate-all.
            ViewBindingAdapter.setExpandedCallback(this.expandable, this.changeCallback);
            this.jointNameItem.setCategory(OwnerNameInfoCategory.JOINT_NAME);
            this.leaseItem.setCategory(OwnerNameInfoCategory.LEASE);
            this.footerItemOne.setValue(this.getRoot().getResources().getString(R.string.owner_name_info_footer_content1));
            this.footerItemTwo.setValue(this.getRoot().getResources().getString(R.string.owner_name_info_footer_content3));
            // setClickableText receives the footer sentence, the chat label string and
            // footerClickListener, so a tap on it reaches _internalCallbackOnClick with id 1.
            TextViewExtensionsKt.setClickableText(this.footerText, this.footerText.getResources().getString(R.string.owner_name_info_footer_content2), this.footerText.getResources().getString(R.string.contact_chat), this.footerClickListener);
            this.contactButton.setOnClickListener(this.contactClickListener);
        }

        if ((dirtyFlags & 6L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, expandableExpanded6);
        }

        // Child bindings are executed at the end of every pass, even when this binding's own bits
        // were empty, so their pending changes are flushed too.
        ViewDataBinding.executeBindingsOn(this.jointNameItem);
        ViewDataBinding.executeBindingsOn(this.leaseItem);
        ViewDataBinding.executeBindingsOn(this.footerItemOne);
        ViewDataBinding.executeBindingsOn(this.footerItemTwo);
    }

    static {
        // Slot 1 (content layout) hosts two copies of the info item in slots 6 and 7; slot 3
        // (footer layout) hosts two description items in slots 8 and 9.
        sIncludes.setIncludes(1, new String[]{"layout_owner_name_info_item", "layout_owner_name_info_item"}, new int[]{6, 7}, new int[]{R.layout.layout_owner_name_info_item, R.layout.layout_owner_name_info_item});
        sIncludes.setIncludes(3, new String[]{"layout_owner_name_popup_desc", "layout_owner_name_popup_desc"}, new int[]{8, 9}, new int[]{R.layout.layout_owner_name_popup_desc, R.layout.layout_owner_name_popup_desc});
        sViewsWithIds = new SparseIntArray();
        // The scroll view and the expandable container have ids instead of binding tags, so they
        // are mapped by id to slots 10 and 11.
        sViewsWithIds.put(R.id.nsv_content, 10);
        sViewsWithIds.put(R.id.el_container, 11);
    }
}
