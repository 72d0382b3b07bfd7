/*
 * Binds a promotion dialog layout to RegisterPricePromotionViewModel by watching two StateFlows of
 * the view model, popupState and remainTime. popupState feeds two images, the title, the
 * description and the button label, and remainTime feeds a countdown text. Each source of change
 * sets its own bit in mDirtyFlags, and requestRebind later runs executeBindings, which copies and
 * clears the bits and refreshes only the views whose bits are set. Flow changes come back through
 * onFieldChange from registration slots 0 and 1 set up in executeBindings. A click on the confirm
 * button comes back through _internalCallbackOnClick to the view model's showWeb.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.ViewExtensionKt;
import app.databinding.common.ButtonKt;
import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.GiftCouponEventModel;
import kr.mimevik.heydealer.ui.register.self.dialog.RegisterPricePromotionViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterPricePromotionBinding2 extends RegisterPricePromotionBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout containerLayout;
    private final HeyDealerTextView titleTextView;
    private final HeyDealerTextView remainTimeTextView;
    private final HeyDealerTextView descriptionTextView;
    private final HeyDealerButton confirmButton;
    private final View.OnClickListener clickCallback;
    /**
     * Pending-change bits: 0x1 popup flow, 0x2 remainTime flow, 0x4 view model replaced, 0x8 full
     * invalidation. The field starts at -1 with every bit set, and the constructor's invalidateAll
     * narrows it to 0x8, which still matches every mask in executeBindings, so the first pass
     * binds everything.
     */
    private long mDirtyFlags = -1L;

    public RegisterPricePromotionBinding2(final DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 7 tagged views under root into an array indexed by tag, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RegisterPricePromotionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images at indices 3 and 4 go to the superclass, which exposes them as firstImage and
        // secondImage; the 2 matches the two observed flows that onFieldChange handles.
        super(bindingComponent, root, 2, (ImageView) bindings[3], (ImageView) bindings[4]);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleTextView = (HeyDealerTextView) bindings[1];
        this.titleTextView.setTag(null);
        this.remainTimeTextView = (HeyDealerTextView) bindings[2];
        this.remainTimeTextView.setTag(null);
        this.descriptionTextView = (HeyDealerTextView) bindings[5];
        this.descriptionTextView.setTag(null);
        this.confirmButton = (HeyDealerButton) bindings[6];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickHandler(this, 1);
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
            // Assigning 8 rather than OR-ing drops any earlier bits, which loses nothing because
            // 0x8 alone enters every branch of executeBindings.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateStateFlowRegistration: slot 0 is the
        // popup flow and slot 1 the remainTime flow, and any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangePopup((StateFlow<GiftCouponEventModel.Available.Popup>) object, fieldId);
            case 1:
                return onChangeRemainTime((StateFlow<RegisterPricePromotionViewModel.RemainTime>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePopup(StateFlow<GiftCouponEventModel.Available.Popup> popupState, int fieldId) {
        // Only field id 0, a change of the flow's whole value, marks the popup bit; any other id
        // returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRemainTime(StateFlow<RegisterPricePromotionViewModel.RemainTime> remainTimeState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean viewModelNotNull = false;
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing. sourceId is not checked because this binding creates only one
        // ClickHandler.
        RegisterPricePromotionViewModel viewModel = registerPricePromotionViewModel;


        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {


            viewModel.showWeb();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 154 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (154 == variableId) {
            setViewModel((RegisterPricePromotionViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterPricePromotionViewModel ViewModel) {
        registerPricePromotionViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new view model makes executeBindings
            // re-read and re-register both flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a change that arrives while the
            // views are being updated sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterPricePromotionViewModel viewModel = registerPricePromotionViewModel;
        String buttonName = null;
        String imageUrl = null;
        String title = null;
        String description = null;
        String remainTimeText = null;
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel != null ? viewModel.popupState : null

                        StateFlow<GiftCouponEventModel.Available.Popup> popupState = (viewModel != null) ? viewModel.getPopupState() : null;

                        // Registration follows whichever flow the current view model returns and
                        // replaces the one held in slot 0 before, so later values of this flow
                        // arrive as onChangePopup.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, popupState);


                        GiftCouponEventModel.Available.Popup popup = (popupState != null) ? popupState.getValue() : null;
                        // With no view model, flow or popup value, all four strings stay null and
                        // are still pushed to the views in the 0xd block below.
                        if (popup != null) {



                            // read popup.buttonName
                            buttonName = popup.getButtonName();
                            // read popup.imageUrl
                            imageUrl = popup.getImageUrl();
                            // read popup.title
                            title = popup.getTitle();
                            // read popup.description
                            description = popup.getDescription();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel != null ? viewModel.remainTime : null

                        StateFlow<RegisterPricePromotionViewModel.RemainTime> remainTimeState = (viewModel != null) ? viewModel.getRemainTime() : null;

                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, remainTimeState);


                        RegisterPricePromotionViewModel.RemainTime remainTime = (remainTimeState != null) ? remainTimeState.getValue() : null;
                        // Without a RemainTime value, the countdown is formatted from three zeros
                        // in the order minutes, seconds, milliseconds rather than being left
                        // unchanged.
                        long seconds = 0L;
                        long milliseconds = 0L;
                        long minutes = 0L;
                        if (remainTime != null) {




                            // read remainTime.seconds
                            seconds = remainTime.getSeconds();
                            // read remainTime.milliseconds
                            milliseconds = remainTime.getMilliseconds();
                            // read remainTime.minutes
                            minutes = remainTime.getMinutes();
                        }


                        // read remainTimeTextView.getResources().getString(R.string.dialog_register_price_promotion_remain_time_fmt, minutes, seconds, milliseconds)
                        remainTimeText = remainTimeTextView.getResources().getString(R.string.dialog_register_price_promotion_remain_time_fmt, minutes, seconds, milliseconds);
                }
        }
        // Example: a remainTime tick sets only 0x2; 0x2 & 0xd is 0, so the images, title,
        // description and button are left alone, while 0x2 & 0xe is 2, so only the countdown text
        // is reset.
        if ((dirtyFlags & 0xdL) != 0) {

            // Both images load the same imageUrl without caching.
            ImageLoaderKt.loadImageUncached(this.firstImage, imageUrl, null, null, null, null, false);
            ImageLoaderKt.loadImageUncached(this.secondImage, imageUrl, null, null, null, null, false);
            TextViewBindingAdapter.setText(this.titleTextView, title);
            TextViewBindingAdapter.setText(this.descriptionTextView, description);
            ButtonKt.setButtonText(this.confirmButton, buttonName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.remainTimeTextView, remainTimeText);
        }
        // The click listener is attached only on a full invalidation, since clickCallback is final
        // and never changes between passes.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewExtensionKt.setThrottledClickListener(this.confirmButton, 0L, this.clickCallback);
        }
    }
}
