/*
 * Binds the register-price screen to a RegisterPriceViewModel. It maps the inflated view tree into
 * typed fields, watches the view model's LiveData and StateFlow values, and pushes them into view
 * visibility, list adapters and custom views. Each watched source or included layout owns one bit
 * in dirtyFlags. A change notification sets that bit under the object lock, and executeBindings
 * takes and clears the flags, then re-reads only the sources whose bits, or the view-model and
 * full-invalidate bits, are set. View events come back through five callback objects, and each
 * forwards to a view-model method only while a view model is set.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.enums.AnimationStatus;
import kr.mimevik.heydealer.enums.OwnerCategoryModel;
import kr.mimevik.heydealer.enums.PriceStepModel;
import kr.mimevik.heydealer.model.CarInfoSectionModel;
import kr.mimevik.heydealer.model.CarRegisterModel;
import kr.mimevik.heydealer.model.GiftCouponEventModel;
import kr.mimevik.heydealer.model.RegisterCarDetailModel;
import kr.mimevik.heydealer.model.RegisterCarEtcModel;
import kr.mimevik.heydealer.model.RegisterCarModel;
import kr.mimevik.heydealer.model.RegisterDetailModel;
import kr.mimevik.heydealer.model.RegisterPriceModifyKeyModel;
import kr.mimevik.heydealer.model.SimilarCarInfoModel;
import kr.mimevik.heydealer.ui.promotion.RegisterPricePromotionBannerView;
import kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel;
import kr.mimevik.heydealer.ui.register.price.chart.RegisterPriceChartWebView;
import kr.mimevik.heydealer.ui.register.price.view.info.ExpandableRegisterPriceCarInfoView;
import kr.mimevik.heydealer.ui.register.price.view.info.RegisterPriceCarInfoView;
import kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView;
import kr.mimevik.heydealer.ui.view.ShownDetectNestedScrollView;
import register.RegisterPriceCarInfoBindingKt;
import register.RegisterPriceLabelContainer;
import app.binding.adapter.ViewExtensionKt;
import callback.AnimationStatusCallback;
import callback.GiftCouponEventExpiredCallback;
import callback.ModifyClickCallback;
import callback.OnClickCallback;
import callback.OwnerNameInputCallback;

/**
 * Implements the five callback listener interfaces so the callback objects built in the
 * constructor can route view events here, where each one is passed to the current view model.
 */
public class RegisterPriceFragmentBinding extends RegisterPriceBinding2 implements GiftCouponEventExpiredCallback.Listener, OwnerNameInputCallback.Listener, AnimationStatusCallback.Listener, ModifyClickCallback.Listener, OnClickCallback.Listener {
    /**
     * Holds 26 slots, the same count given to mapBindings; the static block records which slots
     * are filled by included layouts rather than plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    /**
     * Maps view ids that have no binding expression to their slot, so mapBindings can place them
     * in slots 21 to 25 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits for watched sources: 0x1 register-method visible, 0x2 price loaded, 0x4 submitting,
     * 0x10 price hidden, 0x20 gift coupon, 0x40 FAQ loading, 0x80 register detail, 0x1000
     * similar-car info, 0x2000 loading. Bits 0x8 and 0x100 to 0x800 mark included layouts, 0x4000
     * a new view model and 0x8000 a full invalidate. The field starts with every bit set, and the
     * constructor's invalidateAll replaces that with 0x8000.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout rootFrame;
    private final RegisterPricePromotionBannerView promotionBanner;
    private final RecyclerView faqRecycler;
    private final ProgressBar faqProgressBar;
    private final ProgressBar priceProgressBar;
    private final MaterialCardView similarCarCard;
    private final HeyDealerTextView similarCarTitle;
    private final RecyclerView similarCarsRecycler;
    /**
     * These callback fields are built once in the constructor, each with its own source id, and
     * are attached to their views only during a full-invalidate pass.
     */
    private final RegisterPricePromotionBannerView.OnGiftCouponEventDataExpiredListener giftCouponExpiredCallback;
    private final CarOwnerNameInputView.OwnerNameInputListener ownerNameInputCallback;
    private final RegisterPriceCarInfoView.AnimationStatusListener animationStatusCallback;
    private final RegisterPriceLabelContainer.OnModifyKeyListener modifyClickCallback;
    private final View.OnClickListener similarCarClickCallback;

    static {
        // The CoordinatorLayout in slot 1 hosts two included layouts, whose bindings go into slots
        // 19 and 20 in the same order as the layout names.
        sIncludes.setIncludes(1, new String[]{"layout_register_price_toolbar", "layout_register_price_show_method"}, new int[]{19, 20},
                new int[]{kr.mimevik.heydealer.R.layout.layout_register_price_toolbar,
                kr.mimevik.heydealer.R.layout.layout_register_price_show_method});
        // The layout in slot 4 hosts three included layouts, whose bindings go into slots 16, 17
        // and 18 in the order listed.
        sIncludes.setIncludes(4, new String[]{"layout_register_price_more_info", "layout_register_price_register_method",
                "layout_register_price_register_method_legacy"}, new int[]{16, 17, 18},
                new int[]{kr.mimevik.heydealer.R.layout.layout_register_price_more_info,
                kr.mimevik.heydealer.R.layout.layout_register_price_register_method,
                kr.mimevik.heydealer.R.layout.layout_register_price_register_method_legacy});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.nsv_content, 21);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.ll_content, 22);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.view_car_info, 23);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.view_bottom_holder, 24);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.fl_register_bottom, 25);
    }

    /**
     * mapBindings walks the view tree once and fills a 26-slot array. The private constructor then
     * casts each slot to its view or binding type.
     */
    public RegisterPriceFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Every change handler here follows one pattern. Only field id 0, the whole-object change,
     * sets this source's bit and returns true so a rebind is scheduled. Any other field id returns
     * false and leaves the flags alone. Bits for included layouts (0x8 and 0x100 to 0x800) lie
     * outside the 0xf0f7 mask in executeBindings, so a change in one of them only re-runs the
     * included bindings' own passes.
     */
    private boolean onChangeMoreInfoLayout(RegisterPriceInputBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRegisterMethodLayout(RegisterPriceBinding4 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRegisterMethodLegacyLayout(RegisterPriceBinding8 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeShowMethodLayout(RegisterPriceBinding10 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbarLayout(RegisterPriceBinding11 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 covers the gift coupon StateFlow. It is the only source registered as a flow rather
     * than as LiveData.
     */
    private boolean onChangeGiftCouponEvent(StateFlow<GiftCouponEventModel.Available> flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 drives both the coordinator's visibility and the price progress bar, so one change
     * updates both.
     */
    private boolean onChangeIsPriceLoaded(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 is inside the loading mask 0xe004, so a change in submitting makes the pass evaluate
     * loading and submitting together.
     */
    private boolean onChangeIsSubmitting(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 drives two opposite visibilities: the chart container and the bottom panel.
     */
    private boolean onChangeIsPriceHidden(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsFaqLoading(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 decides which of two included sections is shown; the other one is hidden.
     */
    private boolean onChangeIsRegisterMethodVisible(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsLoading(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 re-reads the whole register detail chain: rental use, hash id, car info sections,
     * price step and FAQs.
     */
    private boolean onChangeRegisterDetail(LiveData<RegisterDetailModel> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 is part of the similar-car mask 0xd000, which covers the card, title, list and
     * loading indicator.
     */
    private boolean onChangeSimilarCarInfo(LiveData<SimilarCarInfoModel> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, under the lock, and then each included binding in
        // turn. The answer is true as soon as any of them has pending work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (carConditionSection.hasPendingBindings()) {
            return true;
        }
        if (priceSection.hasPendingBindings()) {
            return true;
        }
        if (ownerNameSection.hasPendingBindings()) {
            return true;
        }
        if (chartSection.hasPendingBindings()) {
            return true;
        }
        if (carInfoSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x8000 is included in every mask in executeBindings and is the only bit that gates
        // listener setup, so the next pass rebinds every view. requestRebind then schedules that
        // pass.
        synchronized (this) {
            dirtyFlags = 32768L;
        }
        // Included bindings are invalidated as well, so their own passes, run at the end of
        // executeBindings, also rebind fully.
        carConditionSection.invalidateAll();
        priceSection.invalidateAll();
        ownerNameSection.invalidateAll();
        chartSection.invalidateAll();
        carInfoSection.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change by local field id. The ids used for LiveData and StateFlow match the
        // indices passed to the registration calls in executeBindings, so a changed source reaches
        // the handler that sets its bit. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeIsRegisterMethodVisible((LiveData) object, fieldId);
            case 1:
                return onChangeIsPriceLoaded((LiveData) object, fieldId);
            case 2:
                return onChangeIsSubmitting((LiveData) object, fieldId);
            case 3:
                return onChangeRegisterMethodLegacyLayout((RegisterPriceBinding8) object, fieldId);
            case 4:
                return onChangeIsPriceHidden((LiveData) object, fieldId);
            case 5:
                return onChangeGiftCouponEvent((StateFlow) object, fieldId);
            case 6:
                return onChangeIsFaqLoading((LiveData) object, fieldId);
            case 7:
                return onChangeRegisterDetail((LiveData) object, fieldId);
            case 8:
                return onChangeRegisterMethodLayout((RegisterPriceBinding4) object, fieldId);
            case 9:
                return onChangeMoreInfoLayout((RegisterPriceInputBinding) object, fieldId);
            case 10:
                return onChangeToolbarLayout((RegisterPriceBinding11) object, fieldId);
            case 11:
                return onChangeShowMethodLayout((RegisterPriceBinding10) object, fieldId);
            case 12:
                return onChangeSimilarCarInfo((LiveData) object, fieldId);
            case 13:
                return onChangeIsLoading((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // The field is copied into a local once, so the null check and the call use the same
        // instance. With no view model set, the click is dropped. sourceId and view are not used,
        // since only one click callback exists.
        RegisterPriceViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onSimilarCarCardClick();
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passes the owner to each included binding, so their LiveData observations follow the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(owner);
        carConditionSection.setLifecycleOwner(owner);
        priceSection.setLifecycleOwner(owner);
        ownerNameSection.setLifecycleOwner(owner);
        chartSection.setLifecycleOwner(owner);
        carInfoSection.setLifecycleOwner(owner);
    }

    @Override
    public final void onCallbackModifyClick(int sourceId, RegisterPriceModifyKeyModel modifyKey) {
        RegisterPriceViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onModifyClick(modifyKey);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only the view-model variable can be set, using the same id that setViewModel announces
        // through notifyPropertyChanged. Any other id returns false to report that nothing was
        // applied.
        if (154 == variableId) {
            setViewModel((RegisterPriceViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onCallbackGiftCouponEventDataExpired(int sourceId) {
        RegisterPriceViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onGiftCouponEventExpired();
        }
    }

    @Override
    public final void onCallbackAnimationStatus(int sourceId, AnimationStatus status) {
        RegisterPriceViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onAnimationStatusChanged(status);
        }
    }

    @Override
    public final void onCallbackOwnerNameInput(int sourceId, String ownerName, OwnerCategoryModel ownerCategory) {
        RegisterPriceViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onOwnerNameInput(ownerName, ownerCategory);
        }
    }

    @Override
    protected void executeBindings() {
        // The local dirtyFlags hides the field. It is read and cleared in one locked step, so
        // changes that arrive during the pass set fresh bits for the next pass. Derived bits from
        // 0x10000 to 0x800000 are ORed only into this local copy and last only for this pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegisterPriceViewModel viewModel = this.viewModel;
        List faqs;
        boolean rentUse;
        List similarCarsSummary;
        SimilarCarInfoModel similarCarInfo;
        boolean loading;
        boolean registerMethodLegacyVisible;
        int priceContainerVisibility;
        String carHashId;
        boolean giftCouponEventVisible;
        PriceStepModel priceStep;
        String hashId;
        List<CarInfoSectionModel> carInfoSections;
        boolean faqLoading;
        boolean priceLayoutVisible;
        boolean priceHidden;
        boolean priceProgressVisible;
        GiftCouponEventModel.Available giftCouponEvent;
        boolean registerMethodVisible;
        boolean similarCarInfoMissing;
        boolean similarCarInfoPresent;
        // 0xf0f7 joins every watched-source bit with 0x4000 and 0x8000. When only included-layout
        // bits are set, all locals keep their defaults, every apply step below is skipped, and
        // only the included bindings run.
        if ((0xf0f7L & dirtyFlags) != 0L) {
            // Each mask below combines one source's bit with 0x4000 and 0x8000, so that source is
            // re-read on its own change, on a new view model, or on a full invalidate.
            if ((dirtyFlags & 0xc001L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.isRegisterMethodVisible();
                } else {
                    data = null;
                }
                // Registering under id 0 moves the observer to the current LiveData, or drops it
                // when the value is null, so later changes reach case 0 of onFieldChange.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a null value into false. For example, with no view model the
                // first section is hidden and the second is shown, because
                // registerMethodLegacyVisible becomes true.
                registerMethodVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                registerMethodLegacyVisible = ViewDataBinding.safeUnbox(!registerMethodVisible);
            } else {
                registerMethodVisible = false;
                registerMethodLegacyVisible = false;
            }
            long priceLoadedDirty = dirtyFlags & 0xc002L;
            if (priceLoadedDirty != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.isPriceLoaded();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                boolean priceLoaded = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (priceLoadedDirty != 0L) {
                    // Records loaded as 0x80000 and not loaded as 0x40000, in the local flags
                    // only.
                    dirtyFlags |= priceLoaded ? 524288L : 262144L;
                }
                // The values are View visibility constants: 0 is VISIBLE and 4 is INVISIBLE. For
                // example, if the price is not yet loaded, the coordinator keeps its space but is
                // invisible while the price progress bar shows.
                if (priceLoaded) {
                    priceContainerVisibility = 0;
                } else {
                    priceContainerVisibility = 4;
                }
                priceProgressVisible = ViewDataBinding.safeUnbox(!priceLoaded);
            } else {
                priceProgressVisible = false;
                priceContainerVisibility = 0;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.isPriceHidden();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                priceHidden = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                // The chart container is shown only while the price is not hidden. The bottom
                // panel later gets the opposite value.
                priceLayoutVisible = ViewDataBinding.safeUnbox(!priceHidden);
            } else {
                priceHidden = false;
                priceLayoutVisible = false;
            }
            // The car hash id is not observable, so it is re-read only when the view model changes
            // or on a full invalidate.
            if ((dirtyFlags & 0xc000L) != 0L && viewModel != null) {
                carHashId = viewModel.getCarHashId();
            } else {
                carHashId = null;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                StateFlow<GiftCouponEventModel.Available> giftCouponEventFlow;
                if (viewModel != null) {
                    giftCouponEventFlow = viewModel.getGiftCouponEvent();
                } else {
                    giftCouponEventFlow = null;
                }
                // Subscribes to the flow under id 5, replacing any earlier one, so new emissions
                // reach onChangeGiftCouponEvent.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, giftCouponEventFlow);
                if (giftCouponEventFlow != null) {
                    giftCouponEvent = giftCouponEventFlow.getValue();
                } else {
                    giftCouponEvent = null;
                }
                // The banner is shown exactly when an Available event is present.
                if (giftCouponEvent != null) {
                    giftCouponEventVisible = true;
                } else {
                    giftCouponEventVisible = false;
                }
            } else {
                giftCouponEvent = null;
                giftCouponEventVisible = false;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.isFaqLoading();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                faqLoading = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                faqLoading = false;
            }
            // Walks the chain one link at a time with null checks. Any null link leaves every
            // value after it null, and rentUse becomes false.
            if ((dirtyFlags & 0xc080L) != 0L) {
                LiveData<RegisterDetailModel> data;
                if (viewModel != null) {
                    data = viewModel.getRegisterDetail();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                RegisterDetailModel registerDetail;
                if (data != null) {
                    registerDetail = data.getValue();
                } else {
                    registerDetail = null;
                }
                RegisterCarModel registerCar;
                if (registerDetail != null) {
                    registerCar = registerDetail.getRegisterCar();
                } else {
                    registerCar = null;
                }
                RegisterCarDetailModel detail;
                CarRegisterModel register;
                RegisterCarEtcModel etc;
                if (registerCar != null) {
                    detail = registerCar.getDetail();
                    register = registerCar.getRegister();
                    hashId = registerCar.getHashId();
                    etc = registerCar.getEtc();
                } else {
                    etc = null;
                    detail = null;
                    register = null;
                    hashId = null;
                }
                Boolean rentUseValue = detail != null ? detail.isRentUse() : null;
                if (register != null) {
                    priceStep = register.getPriceStep();
                    carInfoSections = register.getCarInfoSections();
                } else {
                    carInfoSections = null;
                    priceStep = null;
                }
                faqs = etc != null ? etc.getFaqs() : null;
                // A null Boolean from the detail becomes false.
                rentUse = ViewDataBinding.safeUnbox(rentUseValue);
            } else {
                faqs = null;
                rentUse = false;
                carInfoSections = null;
                hashId = null;
                priceStep = null;
            }
            long similarCarInfoDirty = dirtyFlags & 0xd000L;
            if (similarCarInfoDirty != 0L) {
                LiveData<SimilarCarInfoModel> data;
                if (viewModel != null) {
                    data = viewModel.getSimilarCarInfo();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    similarCarInfo = data.getValue();
                } else {
                    similarCarInfo = null;
                }
                // missing and present are always opposites here. missing records 0x20000 and
                // present records 0x10000, and 0x10000 is what later allows hasSimilarCar to be
                // read.
                if (similarCarInfo == null) {
                    similarCarInfoMissing = true;
                } else {
                    similarCarInfoMissing = false;
                }
                if (similarCarInfo != null) {
                    similarCarInfoPresent = true;
                } else {
                    similarCarInfoPresent = false;
                }
                if (similarCarInfoDirty != 0L) {
                    if (similarCarInfoMissing) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                similarCarsSummary = similarCarInfo != null ? similarCarInfo.getSimilarCarsSummary() : null;
            } else {
                similarCarInfo = null;
                similarCarInfoMissing = false;
                similarCarsSummary = null;
                similarCarInfoPresent = false;
            }
            // 0xe004 covers isLoading, isSubmitting, the view model and full invalidate. A false
            // loading value records 0x100000, which is the bit that later allows isSubmitting to
            // be read.
            long loadingDirty = dirtyFlags & 0xe004L;
            if (loadingDirty != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.isLoading();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                loading = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if (loadingDirty != 0L) {
                    if (loading) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                loading = false;
            }
        } else {
            // No watched bit is set, so every value gets its default. Each apply step below is
            // guarded by a mask that would also be clear, so these defaults are never pushed to
            // views.
            similarCarInfo = null;
            loading = false;
            carInfoSections = null;
            faqs = null;
            rentUse = false;
            hashId = null;
            priceStep = null;
            priceHidden = false;
            priceProgressVisible = false;
            giftCouponEvent = null;
            registerMethodVisible = false;
            similarCarInfoMissing = false;
            priceLayoutVisible = false;
            giftCouponEventVisible = false;
            faqLoading = false;
            similarCarsSummary = null;
            registerMethodLegacyVisible = false;
            priceContainerVisibility = 0;
            carHashId = null;
            similarCarInfoPresent = false;
        }
        boolean hasSimilarCar;
        // hasSimilarCar is read from the model only when the info was present in this pass.
        if ((dirtyFlags & 0x10000L) != 0L && similarCarInfo != null) {
            hasSimilarCar = similarCarInfo.getHasSimilarCar();
        } else {
            hasSimilarCar = false;
        }
        boolean loadingVisible;
        // Only read while not already loading
        if ((dirtyFlags & 0x100000L) != 0L) {
            LiveData<Boolean> data;
            if (viewModel != null) {
                data = viewModel.isSubmitting();
            } else {
                data = null;
            }
            updateLiveDataRegistration(2, data);
            loadingVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
        } else {
            loadingVisible = false;
        }
        // For example, if the info is null, missing is true and hasSimilarCar is forced to true,
        // so the card is VISIBLE (0) while the loading indicator shows. If the info is present and
        // hasSimilarCar is false, the card is GONE (8).
        long similarCarDirty = dirtyFlags & 0xd000L;
        int similarCarCardVisibility;
        if (similarCarDirty != 0L) {
            if (similarCarInfoMissing) {
                hasSimilarCar = true;
            }
            if (similarCarDirty != 0L) {
                dirtyFlags |= hasSimilarCar ? 8388608L : 4194304L;
            }
            if (!hasSimilarCar) {
                similarCarCardVisibility = 8;
            } else {
                similarCarCardVisibility = 0;
            }
        } else {
            similarCarCardVisibility = 0;
        }
        // The loading animation shows when loading or submitting is true. For example, if loading
        // is true it shows without reading isSubmitting. If loading is false and submitting is
        // true, it also shows.
        long loadingVisibleDirty = dirtyFlags & 0xe004L;
        if (loadingVisibleDirty != 0L) {
            if (loading) {
                loadingVisible = true;
            }
        } else {
            loadingVisible = false;
        }
        // Runs only on a full invalidate, such as construction. Listeners are attached and the
        // list's item spacing is set without depending on any source value.
        if ((dirtyFlags & 0x8000L) != 0L) {
            ownerNameInput.setOwnerNameInputListener(ownerNameInputCallback);
            carInfo.setAnimationStatusListener(animationStatusCallback);
            carInfo.setModifyClickListener(modifyClickCallback);
            promotionBanner.setOnGiftCouponEventDataExpired(giftCouponExpiredCallback);
            similarCarCard.setOnClickListener(this.similarCarClickCallback);
            RecyclerBindingAdapter.setItemSpacing(similarCarsRecycler, "-8dp", false);
        }
        // All four updates come from the register detail chain, so they share its mask.
        if ((0xc080L & dirtyFlags) != 0L) {
            ownerNameInput.setRentalUse(rentUse);
            chartWebView.setCarHashId(hashId);
            RegisterPriceCarInfoBindingKt.bindCarInfoSections(carInfo, carInfoSections, priceStep);
            RecyclerBindingAdapter.bindItems(faqRecycler, faqs, kr.mimevik.heydealer.R.layout.item_register_price_faq, null, null, viewModel, null, null,
                    null, null, null);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            // The two views take opposite values, so exactly one of them is visible.
            ViewExtensionKt.setVisible(chartContainer, priceLayoutVisible);
            ViewExtensionKt.setVisible(bottomPanel, priceHidden);
        }
        // The new view model is pushed into each included binding. Those bindings read it in their
        // own passes at the end of this method.
        if ((dirtyFlags & 0xc000L) != 0L) {
            carConditionSection.setViewModel(viewModel);
            priceSection.setViewModel(viewModel);
            ownerNameSection.setViewModel(viewModel);
            carInfoSection.setViewModel(viewModel);
            chartSection.setViewModel(viewModel);
            promotionBanner.setCarHashId(carHashId);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            // The first section follows registerMethodVisible and the second follows its negation.
            ViewExtensionKt.setVisible(priceSection.getRoot(), registerMethodVisible);
            ViewExtensionKt.setVisible(ownerNameSection.getRoot(), registerMethodLegacyVisible);
        }
        if (loadingVisibleDirty != 0L) {
            ViewExtensionKt.setVisible(loadingAnimation, loadingVisible);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            promotionBanner.setGiftCouponEvent(giftCouponEvent);
            // The banner receives the event even when it is null, and its visibility follows
            // whether an event is present.
            ViewExtensionKt.setVisibleNullable(promotionBanner, giftCouponEventVisible);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            ViewExtensionKt.setVisible(faqProgressBar, faqLoading);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            ViewExtensionKt.setVisible(priceProgressBar, priceProgressVisible);
            // The coordinator takes the visibility code computed from isPriceLoaded directly, so a
            // not-yet-loaded price keeps its layout space.
            coordinator.setVisibility(priceContainerVisibility);
        }
        // The title and the similar-car list show only when the info is present, and the loading
        // indicator only when it is missing.
        if ((dirtyFlags & 0xd000L) != 0L) {
            similarCarCard.setVisibility(similarCarCardVisibility);
            ViewExtensionKt.setVisible(similarCarTitle, similarCarInfoPresent);
            ViewExtensionKt.setVisible(similarCarsRecycler, similarCarInfoPresent);
            RecyclerBindingAdapter.bindItems(similarCarsRecycler, similarCarsSummary, kr.mimevik.heydealer.R.layout.item_register_price_similar_car_summary, null, null,
                    viewModel, null, null, null, null, null);
            ViewExtensionKt.setVisible(loadingIndicator, similarCarInfoMissing);
        }
        // Included bindings run after this binding has pushed the view model, so they bind against
        // the new one in the same pass.
        ViewDataBinding.executeBindingsOn(carConditionSection);
        ViewDataBinding.executeBindingsOn(priceSection);
        ViewDataBinding.executeBindingsOn(ownerNameSection);
        ViewDataBinding.executeBindingsOn(chartSection);
        ViewDataBinding.executeBindingsOn(carInfoSection);
    }

    /**
     * Stores the view model before setting 0x4000. Almost every mask includes 0x4000, so the next
     * pass re-reads every source from the new view model and moves each observer over to it.
     */
    public void setViewModel(RegisterPriceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    private RegisterPriceFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 14 is the number of local field ids used by onFieldChange. Each slot is cast to the view
        // or binding type the base class expects.
        super(component, root, 14, (CarOwnerNameInputView) bindings[12], (RegisterPriceChartWebView) bindings[5],
                (ExpandableRegisterPriceCarInfoView) bindings[2], (FrameLayout) bindings[3], (FrameLayout) bindings[25], (RegisterPriceInputBinding) bindings[16],
                (RegisterPriceBinding4) bindings[17], (RegisterPriceBinding8) bindings[18], (RegisterPriceBinding10) bindings[20], (RegisterPriceBinding11) bindings[19], (LinearLayout) bindings[22],
                (LottieAnimationView) bindings[13], (ShownDetectNestedScrollView) bindings[21], (CoordinatorLayout) bindings[1],
                (View) bindings[24], (LinearLayout) bindings[23], (LinearLayout) bindings[4], (AVLoadingIndicatorView) bindings[7]);
        // Clears the tags that mapBindings used to find these views.
        ownerNameInput.setTag(null);
        chartWebView.setTag(null);
        carInfo.setTag(null);
        chartContainer.setTag(null);
        // Marks each included binding as contained by this binding.
        setContainedBinding(carConditionSection);
        setContainedBinding(priceSection);
        setContainedBinding(ownerNameSection);
        setContainedBinding(carInfoSection);
        setContainedBinding(chartSection);
        loadingAnimation.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        promotionBanner = (RegisterPricePromotionBannerView) bindings[10];
        promotionBanner.setTag(null);
        faqRecycler = (RecyclerView) bindings[11];
        faqRecycler.setTag(null);
        faqProgressBar = (ProgressBar) bindings[14];
        faqProgressBar.setTag(null);
        priceProgressBar = (ProgressBar) bindings[15];
        priceProgressBar.setTag(null);
        similarCarCard = (MaterialCardView) bindings[6];
        similarCarCard.setTag(null);
        similarCarTitle = (HeyDealerTextView) bindings[8];
        similarCarTitle.setTag(null);
        similarCarsRecycler = (RecyclerView) bindings[9];
        similarCarsRecycler.setTag(null);
        coordinator.setTag(null);
        bottomPanel.setTag(null);
        loadingIndicator.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // The source ids 1 to 5 are different for each callback. The listener methods in this
        // class do not read them.
        giftCouponExpiredCallback = new GiftCouponEventExpiredCallback(this, 4);
        ownerNameInputCallback = new OwnerNameInputCallback(this, 5);
        animationStatusCallback = new AnimationStatusCallback(this, 1);
        modifyClickCallback = new ModifyClickCallback(this, 2);
        similarCarClickCallback = new OnClickCallback(this, 3);
        // Called last, so the first pass runs only after every field is assigned, and it attaches
        // all callbacks.
        invalidateAll();
    }
}
