/*
 * Binds an inspector card for a trade to a TradeInfoViewModel. The view model's trade-car LiveData
 * drives visibility, names, thumbnails, times, the visit text and the schedule button color, while
 * its inspector-profile LiveData picks which of four profile layouts is visible. Both LiveData
 * objects are observed as local fields 0 and 1, so their changes set dirty bits through
 * onFieldChange, just as setViewModel and invalidateAll do. executeBindings takes the bits under
 * the lock, derives values from the current view model and applies only the groups whose bits are
 * set. Three click handlers, created once, report back to _internalCallbackOnClick, which calls
 * the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import app.binding.adapter.HumanThumbnailKt;
import app.binding.adapter.ViewExtensionKt;
import app.binding.time.TextViewExtensionsKt;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.TradeInfoStatusModel;
import kr.mimevik.heydealer.model.InspectorModel;
import kr.mimevik.heydealer.model.PreInspectionModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Implements ClickHandler.Listener so each of the three ClickHandler objects can report its source
 * id back here.
 */
public class TradeInspectorBinding extends TradeInfoBinding11 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout containerLayout;
    @androidx.annotation.NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView reviewDescriptionText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout profileLayout;
    @androidx.annotation.NonNull
    private final kr.mimevik.design.component.thumbnail.HumanThumbnailImageView profileThumbnail;
    @androidx.annotation.NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView nameText;
    @androidx.annotation.NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView scheduleButton;
    @androidx.annotation.NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView reserveTimeText;
    @androidx.annotation.NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView visitTimeText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout emptyLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout detailLayout;
    @androidx.annotation.NonNull
    private final kr.mimevik.design.component.thumbnail.HumanThumbnailImageView secondaryThumbnail;
    @androidx.annotation.NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView secondaryNameText;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout inspectorLayout;
    /**
     * Created once in the constructor; each handler carries a source id of 1, 2 or 3 that
     * _internalCallbackOnClick switches on.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;

    public TradeInspectorBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Sixteen view slots: the three passed to the superclass are slots 10, 11 and 1, and the
        // rest are kept in this class's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TradeInspectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves field 0 for the trade-car LiveData and field 1 for the
        // inspector-profile LiveData.
        super(bindingComponent, root, 2
            , (kr.mimevik.design.component.thumbnail.HumanThumbnailImageView) bindings[10]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[11]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1]
            );
        this.thumbnail.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.reviewDescriptionText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[12];
        this.reviewDescriptionText.setTag(null);
        this.profileLayout = (android.widget.LinearLayout) bindings[13];
        this.profileLayout.setTag(null);
        this.profileThumbnail = (kr.mimevik.design.component.thumbnail.HumanThumbnailImageView) bindings[14];
        this.profileThumbnail.setTag(null);
        this.nameText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[15];
        this.nameText.setTag(null);
        this.scheduleButton = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.scheduleButton.setTag(null);
        this.reserveTimeText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3];
        this.reserveTimeText.setTag(null);
        this.visitTimeText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[4];
        this.visitTimeText.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[5];
        this.emptyLayout.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[6];
        this.detailLayout.setTag(null);
        this.secondaryThumbnail = (kr.mimevik.design.component.thumbnail.HumanThumbnailImageView) bindings[7];
        this.secondaryThumbnail.setTag(null);
        this.secondaryNameText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[8];
        this.secondaryNameText.setTag(null);
        this.inspectorLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.inspectorLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 3);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full rebind, and it is also the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to both the trade-car and profile groups, so a new view model makes
            // the next pass redo both LiveData registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // These ids match the updateLiveDataRegistration calls in executeBindings: 0 is the
            // trade car and 1 is the inspector profile.
            case 0 :
                return onChangeTradeCar((MutableLiveData<TradeCarModel>) object, fieldId);
            case 1 :
                return onChangeInfoState((LiveData<TradeInfoViewModel.InspectorProfileState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTradeCar(MutableLiveData<TradeCarModel> TradeCar, int fieldId) {
        // The LiveData listener reports a value change with field id 0, and the resulting bit 0x1
        // feeds only the 0xd group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoState(LiveData<TradeInfoViewModel.InspectorProfileState> InfoState, int fieldId) {
        // Bit 0x2 feeds only the 0xe group, so a profile-state change leaves the trade-car views
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a LiveData change or setter arriving during this pass
            // keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        TradeInfoViewModel viewModelValue = viewModel;
        // These defaults are used only when a group is not recomputed, and they are never applied
        // then, because each apply step uses the same mask as its compute step.
        boolean showInspector = false;
        Date reserveAt = null;
        int scheduleButtonColor = 0;
        String visitTime = null;
        String inspectorName = null;
        String reviewDescription = null;
        String statusDisplay = null;
        String profileImageUrl = null;
        boolean showChangeSchedule = false;
        boolean showEmpty = false;
        boolean showProfile = false;
        boolean showExperimentalProfile = false;
        boolean showExperimentalProfileWithoutReview = false;

        // 0xf is any of the four bits. The nested groups split the work: 0xd covers trade car 0x1,
        // view model 0x4 and full rebind 0x8, and 0xe covers profile 0x2, view model and full
        // rebind.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<TradeCarModel> tradeCar = null;
                if (viewModelValue != null) {
                    // read viewModel.tradeCar
                    tradeCar = viewModelValue.getTradeCar();
                }
                // Observes this LiveData as local field 0, replacing whatever was registered there
                // before; changes arrive only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, tradeCar);

                TradeCarModel tradeCarValue = null;
                // The LiveData may hold no value yet, so every later read is guarded against null.
                if (tradeCar != null) {
                    // read viewModel.tradeCar.getValue()
                    tradeCarValue = tradeCar.getValue();
                }

                TradeInfoStatusModel tradeInfoStatus = null;
                PreInspectionModel preInspection = null;
                if (tradeCarValue != null) {
                    // read viewModel.tradeCar.getValue().getTradeInfoStatus()
                    tradeInfoStatus = tradeCarValue.getTradeInfoStatus();
                    // read viewModel.tradeCar.getValue().getPreInspection()
                    preInspection = tradeCarValue.getPreInspection();
                }
                // A missing trade car leaves the status null, so showInspector is false and the
                // whole container is hidden.
                showInspector = tradeInfoStatus == TradeInfoStatusModel.INSPECTOR;

                boolean canChangeSchedule = false;
                String address = null;
                InspectorModel inspector = null;
                // With no pre-inspection, canChangeSchedule and showChangeSchedule stay false, and
                // the address, inspector, status and reservation time stay null.
                if (preInspection != null) {
                    canChangeSchedule = preInspection.getCanChangeSchedule();
                    showChangeSchedule = preInspection.getShowChangeSchedule();
                    address = preInspection.getAddress();
                    inspector = preInspection.getInspector();
                    statusDisplay = preInspection.getStatusDisplay();
                    reserveAt = preInspection.getReserveAt();
                }

                if (canChangeSchedule) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // Resolves the color through the button's context: blue when the schedule can
                // change, and navy_8 otherwise, including when there is no pre-inspection.
                scheduleButtonColor = getColorFromResource(scheduleButton,
                        canChangeSchedule ? R.color.blue : R.color.navy_8);
                // The address, which may be null, is formatted into the visit-time string
                // resource.
                visitTime = visitTimeText.getResources().getString(R.string.trade_inspector_visit_time_fmt, address);

                int reviewsCount = 0;
                InspectorModel.ReviewRate reviewRate = null;
                if (inspector != null) {
                    reviewsCount = inspector.getReviewsCount();
                    inspectorName = inspector.getName();
                    reviewRate = inspector.getReviewRate();
                    profileImageUrl = inspector.getProfileImageUrl();
                }
                // A missing inspector or rate gives 0 for both numbers. For example, a rate of 95
                // with 40 reviews passes 95 and 40 to the review description string.
                int goodPercent = reviewRate != null ? reviewRate.getGoodPercent() : 0;
                reviewDescription = reviewDescriptionText.getResources().getString(
                        R.string.trade_inspector_review_description,
                        Integer.valueOf(goodPercent), Integer.valueOf(reviewsCount));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<TradeInfoViewModel.InspectorProfileState> inspectorProfile = null;
                if (viewModelValue != null) {
                    // read viewModel.inspectorProfile
                    inspectorProfile = viewModelValue.getInspectorProfile();
                }
                // Same registration as above, as local field 1, so profile-state changes set bit
                // 0x2.
                updateLiveDataRegistration(1, inspectorProfile);

                TradeInfoViewModel.InspectorProfileState profileState = null;
                if (inspectorProfile != null) {
                    // read viewModel.inspectorProfile.getValue()
                    profileState = inspectorProfile.getValue();
                }
                // At most one of the four flags is true, the one matching the state. A null state,
                // as when there is no view model, leaves all four false.
                showEmpty = profileState == TradeInfoViewModel.InspectorProfileState.Empty;
                showExperimentalProfileWithoutReview =
                        profileState == TradeInfoViewModel.InspectorProfileState.ExperimentalProfileWithoutReview;
                showExperimentalProfile = profileState == TradeInfoViewModel.InspectorProfileState.ExperimentalProfile;
                showProfile = profileState == TradeInfoViewModel.InspectorProfileState.Profile;
            }
        }
        // Applies the 0xd group. The same image URL goes to three thumbnails and the inspector
        // name to three text views, so all of them stay in step.
        if ((dirtyFlags & 0xdL) != 0) {
            HumanThumbnailKt.loadThumbnail(this.thumbnail, profileImageUrl);
            ViewExtensionKt.setVisible(this.containerLayout, showInspector);
            TextViewBindingAdapter.setText(this.reviewDescriptionText, reviewDescription);
            HumanThumbnailKt.loadThumbnail(this.profileThumbnail, profileImageUrl);
            TextViewBindingAdapter.setText(this.nameText, inspectorName);
            this.scheduleButton.setTextColor(scheduleButtonColor);
            ViewExtensionKt.setVisible(this.scheduleButton, showChangeSchedule);
            TextView reserveTimeView = this.reserveTimeText;
            // Formats the reservation time with a prefix string resource; reserveAt may be null
            // when there is no pre-inspection.
            TextViewExtensionsKt.setFormattedDate(reserveTimeView, reserveAt,
                    reserveTimeView.getResources().getString(R.string.reservation_time_emoji_prefix));
            TextViewBindingAdapter.setText(this.visitTimeText, visitTime);
            HumanThumbnailKt.loadThumbnail(this.secondaryThumbnail, profileImageUrl);
            TextViewBindingAdapter.setText(this.secondaryNameText, inspectorName);
            TextViewBindingAdapter.setText(this.titleText, inspectorName);
            TextViewBindingAdapter.setText(this.subtitleText, statusDisplay);
        }
        // Applies the 0xe group, one visibility per state: profileLayout for
        // ExperimentalProfileWithoutReview, emptyLayout for Empty, detailLayout for Profile and
        // inspectorLayout for ExperimentalProfile.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewExtensionKt.setVisible(this.profileLayout, showExperimentalProfileWithoutReview);
            ViewExtensionKt.setVisible(this.emptyLayout, showEmpty);
            ViewExtensionKt.setVisible(this.detailLayout, showProfile);
            ViewExtensionKt.setVisible(this.inspectorLayout, showExperimentalProfile);
        }
        // Listeners are attached only on a full rebind. They are final and read the view model at
        // click time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewExtensionKt.setThrottledClickListener(this.profileLayout, (long) 0, this.mCallback3);
            this.scheduleButton.setOnClickListener(this.mCallback1);
            ViewExtensionKt.setThrottledClickListener(this.inspectorLayout, (long) 0, this.mCallback2);
        }
    }

    /**
     * Dispatches by each ClickHandler's source id: 1 is the schedule button, 2 the inspector
     * layout and 3 the profile layout.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reading the field once into a local means the null check and the call see the same
            // view model, even if setViewModel runs in between.
            case 1: {
                // localize variables for thread safety
                kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model, the click does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestScheduleChange();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Cases 2 and 3 make the same call, so both profile layouts open the inspector
                    // profile.
                    viewModel.showInspectorProfile();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showInspectorProfile();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
