/*
 * Binds a car-detail screen to a CarInfoViewModel by observing five of its LiveData values and two
 * included bindings, then pushing derived text, visibilities and drawables into the root views and
 * thirteen included child bindings. Each change sets a bit in dirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, recomputes only the values whose
 * mask is hit, writes them to the views, and then runs every child binding. Taps on the location
 * row and on the bottom button come back through _internalCallbackOnClick and are forwarded to the
 * view model. The constructor must end with invalidateAll, so the first pass runs under the
 * full-rebind bit and sets the fixed titles and listeners.
 */
package databinding;

import app.databinding.CarInfoBinding5;
import app.databinding.CarInfoBinding4;
import app.databinding.CarInfoBinding6;
import app.databinding.CarInfoBinding7;
import app.databinding.OptionBinding;
import app.databinding.TradeCarBinding2;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.ViewExtensionKt;
import app.carnumber.CarNumberViewKt;
import app.util2.PriceFormatter;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarConditionModel;
import kr.mimevik.heydealer.model.CarDetailModel;
import kr.mimevik.heydealer.model.CarHistorySummaryModel;
import kr.mimevik.heydealer.model.CarUserModel;
import kr.mimevik.heydealer.model.InspectorModel;
import kr.mimevik.heydealer.model.PreInspectionModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel;
import kr.mimevik.heydealer.ui.carinfo.view.accidenthistory.CarAccidentHistoryView;
import kr.mimevik.heydealer.ui.carinfo.view.accidenthistory.CarAccidentHistoryViewKt;
import kr.mimevik.heydealer.ui.register.price.view.number.CarNumberView;
import kr.mimevik.library.ui.common.BaseCircleImageView;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Acts as the ClickHandler listener itself, so both handlers built in the constructor route their
 * clicks back to _internalCallbackOnClick along with their source id.
 */
public class CarInfoBindingImpl extends CarInfoBinding implements ClickHandler.Listener {

    /**
     * Tells mapBindings which layout indexes contain include tags, so the included layouts are
     * inflated into bindings at the indexes listed in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the toolbar id to binding index 28, so mapBindings returns that view even though no
     * expression binds it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final BaseCircleImageView profileImage;
    @NonNull
    private final Space spacer;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final LinearLayout buttonLayout;
    /**
     * The four bindings at indexes 23 to 26 come from the includes inside layout index 3. Whenever
     * the trade car changes, executeBindings toggles the visibility of three of their roots.
     */
    @NonNull
    private final TradeCarBinding2 tradeCarBinding;
    @NonNull
    private final CarInfoBinding5 viewModelBinding;
    @NonNull
    private final CarInfoBinding6 carInfoBinding;
    @NonNull
    private final CarInfoBinding4 carInfoViewModelBinding;
    @NonNull
    private final LinearLayout optionLayout;
    /**
     * Rows at indexes 15 to 20 and 22 are held here, and index 21 goes to the superclass. Each row
     * gets a fixed title on a full rebind and a description from the trade car detail.
     */
    @NonNull
    private final OptionBinding mileageRow;
    @NonNull
    private final OptionBinding registrationDateRow;
    @NonNull
    private final OptionBinding yearRow;
    @NonNull
    private final OptionBinding transmissionRow;
    @NonNull
    private final OptionBinding colorRow;
    @NonNull
    private final OptionBinding fuelRow;
    @NonNull
    private final OptionBinding paymentRow;
    @NonNull
    private final CarAccidentHistoryView accidentHistoryView;
    @NonNull
    private final TextView commentView;
    @NonNull
    private final ConstraintLayout accidentLayout;
    /**
     * Built in the constructor with source id 1 and set as the location row's listener during a
     * full rebind, so a tap reaches requestShowCarInfo.
     */
    @Nullable
    private final View.OnClickListener locationClickListener;
    /**
     * Built with source id 2 and attached to buttonLayout through a throttled listener, so a tap
     * reaches checkCarModifiableAndShowCarInfoModify.
     */
    @Nullable
    private final View.OnClickListener refreshClickListener;
    // 0x1 button enabled, 0x2 location row, 0x4 image binding, 0x8 button visibility,
    // 0x10 trade car, 0x20 subtitle, 0x40 loading, 0x80 view model, 0x100 full rebind
    private long dirtyFlags;

    static {
        // 29 is the total number of indexed views and includes, and it must match the count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Layout index 3 includes five layouts that become the bindings at indexes 23 to 27. The
        // name, index and resource arrays are parallel, so their positions must stay aligned.
        sIncludes.setIncludes(3, new String[]{"layout_car_info_option", "layout_car_info_accident_repairs_info",
                        "layout_car_info_condition_description", "layout_car_info_no_condition_description",
                        "layout_car_info_image"}, new int[]{23, 24, 25, 26, 27},
                new int[]{R.layout.layout_car_info_option,
                        R.layout.layout_car_info_accident_repairs_info,
                        R.layout.layout_car_info_condition_description,
                        R.layout.layout_car_info_no_condition_description,
                        R.layout.layout_car_info_image});
        // Index 4, the option layout, includes the same row layout eight times at indexes 15 to
        // 22, which gives eight independent OptionBinding instances.
        sIncludes.setIncludes(4, new String[]{"layout_car_info", "layout_car_info", "layout_car_info", "layout_car_info",
                        "layout_car_info", "layout_car_info", "layout_car_info", "layout_car_info"},
                new int[]{15, 16, 17, 18, 19, 20, 21, 22},
                new int[]{R.layout.layout_car_info,
                        R.layout.layout_car_info, R.layout.layout_car_info,
                        R.layout.layout_car_info, R.layout.layout_car_info,
                        R.layout.layout_car_info, R.layout.layout_car_info,
                        R.layout.layout_car_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 28);
    }

    /**
     * Maps the inflated root into a 29-slot array of views and included bindings, then hands that
     * array to the private constructor, which casts each slot.
     */
    public CarInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through slot 2. Field id 0 sets 0x4, and no mask in executeBindings tests that bit,
     * so the pass it causes only reaches the child executeBindingsOn calls. Any other field id
     * returns false and requests no rebind.
     */
    private boolean onChangeFooter(CarInfoBinding7 FooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 1. Like onChangeFooter, its bit 0x2 is tested by no mask, so it only
     * causes a pass that runs the child bindings.
     */
    private boolean onChangeRowBinding(@NonNull OptionBinding rowBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 5. Bit 0x20 falls inside mask 0x1a0, so the next pass reads the title
     * again and writes it to subtitleText.
     */
    private boolean onChangeViewModelText(LiveData<String> viewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Besides enabling the button, bit 0x1 makes the next pass pick a blue or silver background
     * drawable and show or hide the spacer.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 6. Bit 0x40 falls inside mask 0x1c0, so only the progress bar's
     * visibility is recomputed.
     */
    private boolean onChangeViewModelEnabled(LiveData<Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 3, which observes isModifiable. Bit 0x8 falls inside mask 0x188, which
     * shows or hides buttonLayout.
     */
    private boolean onChangeViewModelVisible(LiveData<Boolean> viewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 4. Bit 0x10 falls inside mask 0x190, which reruns the whole detail
     * block: every row description, the plate, the profile image, the panel visibilities and the
     * accident history.
     */
    private boolean onChangeTradeCar(LiveData<TradeCarModel> tradeCar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Checks this binding's own bits under the lock first. The children are asked only when those
     * bits are zero, and the chain stops at the first child that has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0L) { return true; }
        }
        return this.mileageRow.hasPendingBindings()
                || this.registrationDateRow.hasPendingBindings()
                || this.yearRow.hasPendingBindings()
                || this.transmissionRow.hasPendingBindings()
                || this.colorRow.hasPendingBindings()
                || this.fuelRow.hasPendingBindings()
                || this.summaryView.hasPendingBindings()
                || this.paymentRow.hasPendingBindings()
                || this.tradeCarBinding.hasPendingBindings()
                || this.viewModelBinding.hasPendingBindings()
                || this.carInfoBinding.hasPendingBindings()
                || this.carInfoViewModelBinding.hasPendingBindings()
                || this.historyView.hasPendingBindings();
    }

    /**
     * Assigns 0x100 instead of OR-ing it in, and 0x100 is part of every mask in executeBindings,
     * so the next pass recomputes everything. Each child is invalidated too, and then a single
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        mileageRow.invalidateAll();
        registrationDateRow.invalidateAll();
        yearRow.invalidateAll();
        transmissionRow.invalidateAll();
        colorRow.invalidateAll();
        fuelRow.invalidateAll();
        summaryView.invalidateAll();
        paymentRow.invalidateAll();
        tradeCarBinding.invalidateAll();
        viewModelBinding.invalidateAll();
        carInfoBinding.invalidateAll();
        carInfoViewModelBinding.invalidateAll();
        historyView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the indexes passed to updateLiveDataRegistration in
        // executeBindings: 0 is getModifiable, 3 is isModifiable, 4 is getTradeCar, 5 is
        // getTitle and 6 is getLoading. A change at slot 0 sets 0x1 and reruns the
        // button-enabled block, and a change at slot 6 sets 0x40 for the progress bar.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelText((LiveData<String>) object, fieldId);
            case 4:
                return onChangeTradeCar((LiveData<TradeCarModel>) object, fieldId);
            // Slots 1 and 2 carry included bindings rather than LiveData, so their handlers cast
            // to the binding types.
            case 1:
                return onChangeRowBinding((OptionBinding) object, fieldId);
            case 2:
                return onChangeFooter((CarInfoBinding7) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }

    /**
     * The source ids match the numbers given to the ClickHandler instances in the constructor. If
     * no view model has been set, a tap does nothing, and callbackResult only guards the call; it
     * is not returned.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        boolean callbackResult = false;
        switch (sourceId) {
            case 1:
                callbackResult = carInfoViewModel != null;
                if (callbackResult) {
                    carInfoViewModel.requestShowCarInfo();
                }
                return;
            case 2:
                callbackResult = carInfoViewModel != null;
                if (callbackResult) {
                    carInfoViewModel.checkCarModifiableAndShowCarInfoModify();
                }
        }
    }

    /**
     * Passes the same owner to each child, so LiveData observed inside the children follows the
     * same lifecycle as the LiveData observed here.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mileageRow.setLifecycleOwner(lifecycleOwner);
        this.registrationDateRow.setLifecycleOwner(lifecycleOwner);
        this.yearRow.setLifecycleOwner(lifecycleOwner);
        this.transmissionRow.setLifecycleOwner(lifecycleOwner);
        this.colorRow.setLifecycleOwner(lifecycleOwner);
        this.fuelRow.setLifecycleOwner(lifecycleOwner);
        this.summaryView.setLifecycleOwner(lifecycleOwner);
        this.paymentRow.setLifecycleOwner(lifecycleOwner);
        this.tradeCarBinding.setLifecycleOwner(lifecycleOwner);
        this.viewModelBinding.setLifecycleOwner(lifecycleOwner);
        this.carInfoBinding.setLifecycleOwner(lifecycleOwner);
        this.carInfoViewModelBinding.setLifecycleOwner(lifecycleOwner);
        this.historyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 154. Any other id returns false, which tells the caller the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setModel((CarInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is stored before the flag is set, so the pass started by requestRebind reads the
     * new model. Bit 0x80 is in every per-value mask, so a new model re-registers all five
     * LiveData slots and is handed again to the four children that take it.
     * notifyPropertyChanged(154) lets anything observing this binding see the change.
     */
    public void setModel(@Nullable CarInfoViewModel Model) {
        this.carInfoViewModel = Model;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass works on one model even if setModel runs during the pass.
        CarInfoViewModel viewModel = this.carInfoViewModel;
        TradeCarModel tradeCar;
        String fuelDisplay;
        String displayColor;
        String accidentComment;
        CarHistorySummaryModel carHistorySummary;
        int conditionVisibility;
        boolean buttonEnabled;
        String ownerHashId;
        boolean hasTradeCar;
        int noConditionVisibility;
        int accidentCommentVisibility;
        boolean hasYear;
        String carHashId;
        String year;
        boolean hasPreInspection;
        String paymentDisplay;
        String subtitle;
        String profileImageUrl;
        int accidentRepairsVisibility;
        String shortLocation;
        boolean loading;
        String inspectorName;
        String mileageText;
        String initialRegistrationDateDisplay;
        boolean buttonVisible;
        String carNumber;
        Drawable buttonBackground;
        String transmissionDisplay;
        // 0x1f9 is the union of every per-value mask and leaves out 0x2 and 0x4. The placeholder
        // values assigned in the else branches never reach a view, because each write below checks
        // a mask that is a subset of the one that computed its value.
        if ((dirtyFlags & 0x1f9L) != 0L) {
            long enabledDirty = dirtyFlags & 0x181L;
            if (enabledDirty != 0L) {
                LiveData<Boolean> viewModelEnabled = viewModel != null ? viewModel.getModifiable() : null;
                // Points slot 0 at the model's current LiveData, so a later change to its value
                // reaches onFieldChange. safeUnbox turns a missing LiveData or a null value into
                // false.
                updateLiveDataRegistration(0, viewModelEnabled);
                buttonEnabled = safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
                if (enabledDirty != 0L) {
                    // Bits 0x20000 and 0x40000 exist only in this local copy and record which
                    // branch was taken. They vanish with the local copy when the pass ends.
                    dirtyFlags |= buttonEnabled ? 0x40000L : 0x20000L;
                }
                // For example, true selects bg_blue_radius_4dp, while false or null selects
                // bg_silver_radius_4dp. The drawable is resolved against buttonLayout's context.
                buttonBackground = AppCompatResources.getDrawable(this.buttonLayout.getContext(),
                        buttonEnabled ? R.drawable.bg_blue_radius_4dp : R.drawable.bg_silver_radius_4dp);
            }
            else {
                buttonEnabled = false;
                buttonBackground = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                // Visibility comes from isModifiable, on its own slot, while the enabled look
                // comes from getModifiable, so the two can change independently.
                LiveData<Boolean> viewModelVisible = viewModel != null ? viewModel.isModifiable() : null;
                updateLiveDataRegistration(3, viewModelVisible);
                buttonVisible = safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
            }
            else {
                buttonVisible = false;
            }
            long tradeCarDirty = dirtyFlags & 0x190L;
            if (tradeCarDirty != 0L) {
                LiveData<TradeCarModel> tradeCarData;
                if (viewModel != null) {
                    tradeCarData = viewModel.getTradeCar();
                    // carHashId is read directly and not observed, so it is refreshed only when
                    // the trade car, the model or the full-rebind bit fires.
                    carHashId = viewModel.getCarHashId();
                }
                else {
                    tradeCarData = null;
                    carHashId = null;
                }
                updateLiveDataRegistration(4, tradeCarData);
                // A null LiveData or a null value leaves hasTradeCar false, which hides
                // scrollView, and leaves every detail value null.
                tradeCar = tradeCarData != null ? tradeCarData.getValue() : null;
                PreInspectionModel preInspection;
                CarUserModel user;
                CarDetailModel detail;
                if (tradeCar != null) {
                    preInspection = tradeCar.getPreInspection();
                    user = tradeCar.getUser();
                    detail = tradeCar.getDetail();
                }
                else {
                    preInspection = null;
                    user = null;
                    detail = null;
                }
                hasTradeCar = tradeCar != null;
                hasPreInspection = preInspection != null;
                // The profile image and inspector name depend on the chain tradeCar,
                // pre-inspection, inspector, and any null link gives null for both.
                InspectorModel inspector = preInspection != null ? preInspection.getInspector() : null;
                ownerHashId = user != null ? user.getHashId() : null;
                int mileage;
                boolean categorizedAccidentEnabled;
                CarConditionModel condition;
                if (detail != null) {
                    mileage = detail.getMileage();
                    transmissionDisplay = detail.getTransmissionDisplay();
                    fuelDisplay = detail.getFuelDisplay();
                    paymentDisplay = detail.getPaymentDisplay();
                    initialRegistrationDateDisplay = detail.getInitialRegistrationDateDisplay();
                    categorizedAccidentEnabled = detail.isCategorizedAccidentEnabled();
                    carNumber = detail.getCarNumber();
                    displayColor = detail.getDisplayColor();
                    accidentComment = detail.getAccidentComment();
                    condition = detail.getCondition();
                    shortLocation = detail.getShortLocation();
                    carHistorySummary = detail.getCarhistorySummary();
                    year = detail.getYear();
                }
                else {
                    // With no detail, mileage falls back to 0 and is still passed to the
                    // formatter, while every other detail value is null, so those rows get null
                    // descriptions.
                    mileage = 0;
                    categorizedAccidentEnabled = false;
                    year = null;
                    transmissionDisplay = null;
                    fuelDisplay = null;
                    paymentDisplay = null;
                    initialRegistrationDateDisplay = null;
                    carNumber = null;
                    displayColor = null;
                    accidentComment = null;
                    condition = null;
                    shortLocation = null;
                    carHistorySummary = null;
                }
                if (tradeCarDirty != 0L) {
                    // Bits 0x80000 and 0x100000 record whether categorized accidents are enabled,
                    // and they too exist only for this pass.
                    dirtyFlags |= categorizedAccidentEnabled ? 0x100000L : 0x80000L;
                }
                if (inspector != null) {
                    profileImageUrl = inspector.getProfileImageUrl();
                    inspectorName = inspector.getName();
                }
                else {
                    profileImageUrl = null;
                    inspectorName = null;
                }
                mileageText = PriceFormatter.formatDistanceKm(mileage);
                // The accident-repairs panel, viewModelBinding's root, is shown only when the
                // detail enables categorized accidents, so a missing detail hides it.
                accidentRepairsVisibility = categorizedAccidentEnabled ? View.VISIBLE : View.GONE;
                // TextUtils.isEmpty is true for both null and a zero-length comment, and either
                // case sets ownerLayout to GONE further down.
                boolean isAccidentCommentEmpty = TextUtils.isEmpty(accidentComment);
                // hasCondition and hasNoCondition are complements, so exactly one of the condition
                // and no-condition panels is visible after each trade car pass.
                boolean hasCondition = condition != null;
                boolean hasNoCondition = condition == null;
                hasYear = year != null;
                if ((dirtyFlags & 0x190L) != 0L) {
                    dirtyFlags |= isAccidentCommentEmpty ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x190L) != 0L) {
                    dirtyFlags |= hasCondition ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x190L) != 0L) {
                    dirtyFlags |= hasNoCondition ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x190L) != 0L) {
                    // 0x400 marks a non-null year and is the only local bit read later, where it
                    // decides whether the year string is formatted.
                    dirtyFlags |= hasYear ? 0x400L : 0x200L;
                }
                accidentCommentVisibility = isAccidentCommentEmpty ? View.GONE : View.VISIBLE;
                conditionVisibility = hasCondition ? View.VISIBLE : View.GONE;
                noConditionVisibility = hasNoCondition ? View.VISIBLE : View.GONE;
            }
            else {
                hasTradeCar = false;
                hasPreInspection = false;
                accidentRepairsVisibility = 0;
                noConditionVisibility = 0;
                accidentCommentVisibility = 0;
                conditionVisibility = 0;
                hasYear = false;
                tradeCar = null;
                profileImageUrl = null;
                inspectorName = null;
                carHashId = null;
                ownerHashId = null;
                year = null;
                mileageText = null;
                transmissionDisplay = null;
                fuelDisplay = null;
                paymentDisplay = null;
                initialRegistrationDateDisplay = null;
                carNumber = null;
                displayColor = null;
                accidentComment = null;
                shortLocation = null;
                carHistorySummary = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                LiveData<String> viewModelText = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(5, viewModelText);
                // A null title is passed through as is and sets subtitleText to null.
                subtitle = viewModelText != null ? viewModelText.getValue() : null;
            }
            else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(6, viewModelLoading);
                // A missing LiveData or a null value hides the progress bar.
                loading = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            else {
                loading = false;
            }
        }
        else {
            // No tracked value changed, for example on a pass caused only by an included binding,
            // so none of the writes below fire.
            noConditionVisibility = 0;
            transmissionDisplay = null;
            tradeCar = null;
            mileageText = null;
            accidentRepairsVisibility = 0;
            conditionVisibility = 0;
            carNumber = null;
            shortLocation = null;
            accidentCommentVisibility = 0;
            initialRegistrationDateDisplay = null;
            year = null;
            hasYear = false;
            profileImageUrl = null;
            subtitle = null;
            buttonVisible = false;
            loading = false;
            buttonBackground = null;
            buttonEnabled = false;
            inspectorName = null;
            hasTradeCar = false;
            hasPreInspection = false;
            carHashId = null;
            ownerHashId = null;
            paymentDisplay = null;
            fuelDisplay = null;
            displayColor = null;
            accidentComment = null;
            carHistorySummary = null;
        }
        String carYearModelFmt;
        if ((0x400L & dirtyFlags) != 0L) {
            // The year string is the format argument of car_year_model_fmt. For a year of 2020,
            // the formatted text becomes the year row's description.
            carYearModelFmt = getRoot().getResources().getString(R.string.car_year_model_fmt, year);
        }
        else {
            carYearModelFmt = null;
        }
        long tradeCarBindingDirty = dirtyFlags & 0x190L;
        // Clears the text unless the trade car block ran with a non-null year, so the year row
        // then shows null.
        if (tradeCarBindingDirty == 0L || !hasYear) {
            carYearModelFmt = null;
        }
        // Every write driven by the trade car is grouped here under mask 0x190, so it runs on a
        // trade car change, a new model or a full rebind.
        if (tradeCarBindingDirty != 0L) {
            CarNumberViewKt.setCarNumber(this.carNumber, carNumber, null);
            // ownerLayout's visibility follows the accident comment: VISIBLE when the comment has
            // text and GONE when it is null or empty.
            this.ownerLayout.setVisibility(accidentCommentVisibility);
            this.summaryView.setDescription(shortLocation);
            // profileImageUrl is null when the trade car has no inspector, and the call is still
            // made in that case.
            ImageLoaderKt.loadImage(this.profileImage, profileImageUrl, null, null, null, null, false);
            this.tradeCarBinding.setCar(tradeCar);
            // These three roots come from the accident repairs, condition description and
            // no-condition description includes, at indexes 24, 25 and 26.
            this.viewModelBinding.getRoot().setVisibility(accidentRepairsVisibility);
            this.carInfoBinding.getRoot().setVisibility(conditionVisibility);
            this.carInfoViewModelBinding.getRoot().setVisibility(noConditionVisibility);
            this.mileageRow.setDescription(mileageText);
            this.registrationDateRow.setDescription(initialRegistrationDateDisplay);
            this.yearRow.setDescription(carYearModelFmt);
            this.transmissionRow.setDescription(transmissionDisplay);
            this.colorRow.setDescription(displayColor);
            this.fuelRow.setDescription(fuelDisplay);
            this.paymentRow.setDescription(paymentDisplay);
            // Receives the history summary plus the car and owner hash ids, and any of them can be
            // null when the model or trade car is absent.
            CarAccidentHistoryViewKt.updateAccidentHistory(this.accidentHistoryView, carHistorySummary, carHashId, ownerHashId);
            TextViewBindingAdapter.setText(this.commentView, accidentComment);
            // accidentLayout is shown only when the trade car has a pre-inspection, and scrollView
            // only when a trade car exists.
            ViewExtensionKt.setVisible(this.accidentLayout, hasPreInspection);
            ViewExtensionKt.setVisible(this.scrollView, hasTradeCar);
            TextViewBindingAdapter.setText(this.titleText, inspectorName);
        }
        // The model goes to these four children only on a new model or a full rebind, not on
        // LiveData value changes.
        if ((dirtyFlags & 0x180L) != 0) {
            this.historyView.setCarInfoModel(viewModel);
            this.viewModelBinding.setViewModel(viewModel);
            this.carInfoBinding.setCarInfo(viewModel);
            this.carInfoViewModelBinding.setCarInfoViewModel(viewModel);
        }
        // Fixed titles, listeners and enabled states are set only under 0x100, which is set by the
        // constructor's invalidateAll and by any later invalidateAll call.
        if ((dirtyFlags & 0x100L) != 0) {
            this.summaryView.setTitle(getRoot().getResources().getString(R.string.car_location));
            this.summaryView.setListener(this.locationClickListener);
            this.summaryView.setEnabled(true);
            // Taps on the bottom button are throttled to one per 2000 ms, so a quick double tap
            // calls checkCarModifiableAndShowCarInfoModify once.
            ViewExtensionKt.setThrottledClickListener(this.buttonLayout, 2000L, this.refreshClickListener);
            this.mileageRow.setTitle(getRoot().getResources().getString(R.string.car_mileage));
            this.registrationDateRow.setTitle(getRoot().getResources().getString(R.string.car_initial_registration_date_display));
            this.yearRow.setTitle(getRoot().getResources().getString(R.string.car_year));
            this.transmissionRow.setTitle(getRoot().getResources().getString(R.string.car_transmission_display));
            this.transmissionRow.setEnabled(true);
            this.colorRow.setTitle(getRoot().getResources().getString(R.string.car_color));
            this.fuelRow.setTitle(getRoot().getResources().getString(R.string.car_fuel_display));
            this.paymentRow.setTitle(getRoot().getResources().getString(R.string.car_payment));
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The spacer appears together with the enabled look, so both follow the same
            // getModifiable value.
            ViewExtensionKt.setVisible(this.spacer, buttonEnabled);
            ViewBindingAdapter.setBackground(this.buttonLayout, buttonBackground);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewExtensionKt.setVisible(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewExtensionKt.setVisible(this.buttonLayout, buttonVisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // Runs after this binding has pushed values into the children, so the new descriptions,
        // car and model are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.mileageRow);
        ViewDataBinding.executeBindingsOn(this.registrationDateRow);
        ViewDataBinding.executeBindingsOn(this.yearRow);
        ViewDataBinding.executeBindingsOn(this.transmissionRow);
        ViewDataBinding.executeBindingsOn(this.colorRow);
        ViewDataBinding.executeBindingsOn(this.fuelRow);
        ViewDataBinding.executeBindingsOn(this.summaryView);
        ViewDataBinding.executeBindingsOn(this.paymentRow);
        ViewDataBinding.executeBindingsOn(this.tradeCarBinding);
        ViewDataBinding.executeBindingsOn(this.viewModelBinding);
        ViewDataBinding.executeBindingsOn(this.carInfoBinding);
        ViewDataBinding.executeBindingsOn(this.carInfoViewModelBinding);
        ViewDataBinding.executeBindingsOn(this.historyView);
    }

    /**
     * Casts each mapped slot to its view or binding type. The index of each slot must match the
     * static include table and the layout.
     */
    private CarInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {

        // The 7 is the number of observer slots, matching the onFieldChange cases 0 to 6. The
        // other arguments hand indexed views and bindings to the superclass fields.
        super(bindingComponent, root, 7, (CarNumberView) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[3], (CarInfoBinding7) bindings[27], (OptionBinding) bindings[21], (NestedScrollView) bindings[1], (HeyDealerToolbar) bindings[28], (HeyDealerTextView) bindings[11], (HeyDealerTextView) bindings[5]);

        // -1 marks every bit dirty during construction until invalidateAll replaces it with 0x100
        // at the end.
        this.dirtyFlags = -1L;
        this.carNumber.setTag(null);
        this.infoLayout.setTag(null);
        this.ownerLayout.setTag(null);
        // Registers the child as contained in this binding, so its pending work is driven from
        // this binding's passes.
        this.setContainedBinding(this.historyView);
        this.setContainedBinding(this.summaryView);

        // Each setTag(null) clears the binding tag that mapBindings used to find that view.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.profileImage = (BaseCircleImageView) bindings[10];
        this.profileImage.setTag(null);

        this.spacer = (Space) bindings[12];
        this.spacer.setTag(null);

        this.progressBar = (ProgressBar) bindings[13];
        this.progressBar.setTag(null);

        this.buttonLayout = (LinearLayout) bindings[14];
        this.buttonLayout.setTag(null);

        this.tradeCarBinding = (TradeCarBinding2) bindings[23];
        this.setContainedBinding(this.tradeCarBinding);
        this.viewModelBinding = (CarInfoBinding5) bindings[24];
        this.setContainedBinding(this.viewModelBinding);
        this.carInfoBinding = (CarInfoBinding6) bindings[25];
        this.setContainedBinding(this.carInfoBinding);
        this.carInfoViewModelBinding = (CarInfoBinding4) bindings[26];
        this.setContainedBinding(this.carInfoViewModelBinding);

        this.optionLayout = (LinearLayout) bindings[4];
        this.optionLayout.setTag(null);
        this.mileageRow = (OptionBinding) bindings[15];
        this.setContainedBinding(this.mileageRow);
        this.registrationDateRow = (OptionBinding) bindings[16];
        this.setContainedBinding(this.registrationDateRow);
        this.yearRow = (OptionBinding) bindings[17];
        this.setContainedBinding(this.yearRow);
        this.transmissionRow = (OptionBinding) bindings[18];
        this.setContainedBinding(this.transmissionRow);
        this.colorRow = (OptionBinding) bindings[19];
        this.setContainedBinding(this.colorRow);
        this.fuelRow = (OptionBinding) bindings[20];
        this.setContainedBinding(this.fuelRow);
        this.paymentRow = (OptionBinding) bindings[22];
        this.setContainedBinding(this.paymentRow);

        this.accidentHistoryView = (CarAccidentHistoryView) bindings[6];
        this.accidentHistoryView.setTag(null);
        this.commentView = (TextView) bindings[8];
        this.commentView.setTag(null);
        this.accidentLayout = (ConstraintLayout) bindings[9];
        this.accidentLayout.setTag(null);

        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        this.setRootTag(root);

        // Ids 1 and 2 select the two cases in _internalCallbackOnClick.
        this.locationClickListener = new ClickHandler(this, 1);
        this.refreshClickListener = new ClickHandler(this, 2);

        // Replaces the -1 with 0x100, invalidates every child and requests the first full pass.
        invalidateAll();
    }
}
