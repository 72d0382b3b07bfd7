/*
 * Binds a sale-date screen to an EnableScheduleSelectViewModel. A date label takes its text and
 * colour from the view model's sale date, a memo edit text stays in two-way sync with a string
 * LiveData, and three clickable views call the view model. Dirty bits tie this together: bit 1
 * marks a sale-date change, bit 2 a memo change, bit 4 a new view model and bit 8 a full refresh.
 * Observer callbacks and setViewModel set these bits, and executeBindings takes and clears them
 * under the lock to decide which views to touch. Listeners are attached only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hanks.lineheightedittext.LineHeightEditText;

import java.util.Date;

import app.util2.DateFormatter;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.trade.dialog.schedule.EnableScheduleSelectViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class EnableScheduleSelectBinding2 extends EnableScheduleSelectBinding implements ClickHandler.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Runs when the memo text changes and copies the current text into the view model's sale-date
     * input LiveData. It does nothing while no view model or LiveData exists. Together with the
     * bit-2 branch of executeBindings, this makes the memo two-way.
     */
    private InverseBindingListener inverseBindingListener  = new InverseBindingListener() {
        @Override
        public void onChange() {

            String saleDate   = TextViewBindingAdapter.getTextString(etDescription);
            EnableScheduleSelectViewModel cv = EnableScheduleSelectBinding2.this.mViewModel;
            if((cv != null) ? true : false){

                MutableLiveData<String> elem = cv.getSaleDateInput();
                if((elem != null) ? true : false){
                    elem.setValue(saleDate);
                }
            }
        }
    };

    static {

        // Only the calendar icon is found by id, at slot 6; slots 0 to 5 are the tagged views the
        // private constructor reads.
        sViewsWithIds.put(R.id.iv_calender, 6);
    }

    private final LinearLayout containerLayout;
    private final ConstraintLayout root;
    private final HeyDealerTextView tvSaleDate;
    private final LineHeightEditText etDescription;
    private final HeyDealerTextView tvStart;
    private final HeyDealerTextView tvEnd;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    /**
     * All bits are set at first; the constructor's invalidateAll then narrows this to bit 8.
     */
    private long dirtyFlags = -1L;

    public EnableScheduleSelectBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for slot 1. fieldId 0 means the LiveData value itself changed,
     * which marks the memo text for refresh.
     */
    private boolean onChangeViewModelMemo(MutableLiveData<String> viewModel, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot-0 counterpart for the sale date; bit 1 drives the label's text and colour.
     */
    private boolean onChangeViewModelSaleDate(LiveData<Date> viewModel, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone selects every branch, since each mask in executeBindings (15, 13, 14 and
            // 8) includes it.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int _internalId, Object locals, int fieldId) {
        // _internalId is the slot number given to updateLiveDataRegistration: 0 is the sale date
        // and 1 the memo, and any other slot is ignored.
        switch (_internalId) {
            case 0 :
                return onChangeViewModelSaleDate((LiveData<Date>) locals, fieldId);
            case 1 :
                return onChangeViewModelMemo((MutableLiveData<String>) locals, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int _internalId, View callbackArg_0) {

        // Ids match the ClickHandler numbers set in the constructor: 1 is on the root, 2 on
        // tvStart and 3 on tvEnd. Each case does nothing while no view model is set.
        boolean viewModelJavaLangObjectNull = false;
        switch (_internalId) {
            case 1: {

                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    mViewModel.openDatePicker();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    mViewModel.updateSaleDate();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    mViewModel.finish();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 154 is the id of the viewModel variable
        if (154 == variableId) {
            setViewModel((EnableScheduleSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(EnableScheduleSelectViewModel ViewModel) {

        // Bit 4 falls in both the 13 and 14 masks, so the next pass re-reads and re-registers both
        // LiveData sources of the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so bits set by a change during the
            // pass stay set for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String viewModelSaleDateViewModelConvertDate21 = null;
        int viewModelSaleDateViewModelM2 = 0;
        java.lang.String viewModelMemo12 = null;
        EnableScheduleSelectViewModel viewModel = mViewModel;

        LiveData<Date> viewModelSaleDate = null;
        MutableLiveData<String> viewModelMemo = null;
        // 15 is bits 1, 2, 4 and 8; 13 leaves out the memo bit and 14 leaves out the sale-date
        // bit. Example: a memo edit sets only bit 2, so 15 and 14 match, 13 fails, and only the
        // memo branch runs.
        if ((dirtyFlags & 15L) != 0L) {


            if ((dirtyFlags & 13L) != 0L) {


                if (viewModel != null) {
                    viewModelSaleDate = viewModel.getSaleDate();
                }
                // Registering in slot 0 makes later changes to this LiveData arrive in
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelSaleDate);

                Date viewModelSaleDate21 = null;
                if (viewModelSaleDate != null) {
                    viewModelSaleDate21 = viewModelSaleDate.getValue();
                }
                boolean viewModelSaleDate21JavaLangObjectNull;
                if((viewModelSaleDate21) != (null)) {
                    viewModelSaleDate21JavaLangObjectNull = true;
                }
                else {
                    viewModelSaleDate21JavaLangObjectNull = false;
                }
                // The formatter receives the date, which may be null, together with a fallback
                // text from the can_sale_date string.
                viewModelSaleDateViewModelConvertDate21 = DateFormatter.formatHyphenOrDefault(viewModelSaleDate21,
                        this.tvSaleDate.getResources().getString(R.string.can_sale_date));
                if ((dirtyFlags & 13L) != 0L) {
                    if(viewModelSaleDate21JavaLangObjectNull) {
                        dirtyFlags |= 32L;
                    }
                    else {
                        dirtyFlags |= 16L;
                    }
                }
                    // A set date is drawn in dark_gray_old and a missing one in silver.
                    viewModelSaleDateViewModelM2 = ViewDataBinding.getColorFromResource(this.tvSaleDate, viewModelSaleDate21JavaLangObjectNull ? R.color
                            .dark_gray_old : R.color
                            .silver);
            }

            if ((dirtyFlags & 14L) != 0L) {

                if (viewModel != null) {
                    viewModelMemo = viewModel.getSaleDateInput();
                }
                // Slot 1 registration, which must match case 1 of onFieldChange.
                updateLiveDataRegistration(1, viewModelMemo);


                if (viewModelMemo != null) {
                    viewModelMemo12 = viewModelMemo.getValue();
                }
            }
        }

        // Only a full refresh attaches the click listeners and the memo text watcher, so they are
        // set once rather than on every value change.
        if ((dirtyFlags & 8L) != 0L) {

            this.root.setOnClickListener(clickListener1);
            TextViewBindingAdapter.setTextWatcher(this.etDescription, null, null, null,
                    inverseBindingListener);

            this.tvStart.setOnClickListener(clickListener2);
            this.tvEnd.setOnClickListener(clickListener3);
        }
        if ((dirtyFlags & 13L) != 0L) {

            TextViewBindingAdapter.setText(this.tvSaleDate, viewModelSaleDateViewModelConvertDate21);

            this.tvSaleDate.setTextColor(viewModelSaleDateViewModelM2);
        }
        if ((dirtyFlags & 14L) != 0L) {

            // Writes the LiveData value back into the field the inverse listener reads from, which
            // closes the two-way loop.
            TextViewBindingAdapter.setText(this.etDescription, viewModelMemo12);
        }
    }

    private EnableScheduleSelectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots used by executeBindings, slots 0 and 1.
        super(bindingComponent, root, 2
                , (ImageView) bindings[6]
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.tvSaleDate = (HeyDealerTextView) bindings[2];
        this.tvSaleDate.setTag(null);
        this.etDescription = (LineHeightEditText) bindings[3];
        this.etDescription.setTag(null);
        this.tvStart = (HeyDealerTextView) bindings[4];
        this.tvStart.setTag(null);
        this.tvEnd = (HeyDealerTextView) bindings[5];
        this.tvEnd.setTag(null);
        setRootTag(root);

        // Each ClickHandler forwards clicks to _internalCallbackOnClick with its number. They must
        // exist before invalidateAll, because the bit-8 pass attaches them.
        clickListener1 = new ClickHandler(this, 1);
        clickListener2 = new ClickHandler(this, 2);
        clickListener3 = new ClickHandler(this, 3);
        invalidateAll();
    }
}
