/*
 * Lays out a car-number editing row in which the price text's end margin depends on the text
 * currently in two other views. The subtitle and description views follow the view model's enabled
 * state. Text watchers installed on the first bind set bit 0x4 when tvHead changes and bit 0x2
 * when subtitleText changes, so typing reruns executeBindings and recomputes the margin without
 * any setter call. setViewModel sets 0x1, and 0x8 is the full-refresh bit. Reading the views' own
 * text inside executeBindings is what lets the layout follow user input.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.price.RegisterCarType;

public class CarNumberEditBinding2 extends RegisterPriceBinding13 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Marks tvHead's text as changed with bit 0x4 and schedules a rebind. It locks on the outer
     * binding because every other access to mDirtyFlags uses that same lock.
     */
    private InverseBindingListener firstWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (CarNumberEditBinding2.this) {
                mDirtyFlags |= 4L;
            }
            CarNumberEditBinding2.this.requestRebind();
        }
    };
    /**
     * Does the same for subtitleText, using bit 0x2.
     */
    private InverseBindingListener secondWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (CarNumberEditBinding2.this) {
                mDirtyFlags |= 2L;
            }
            CarNumberEditBinding2.this.requestRebind();
        }
    };
    private long mDirtyFlags = -1L;
    private final ConstraintLayout root;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six views carry ids but no expressions, so this map is what places them in slots 4
        // to 9 for the superclass.
        sViewsWithIds.put(R.id.iv_car_number_business, 4);
        sViewsWithIds.put(R.id.iv_car_number_eco, 5);
        sViewsWithIds.put(R.id.iv_car_number_general, 6);
        sViewsWithIds.put(R.id.view_container, 7);
        sViewsWithIds.put(R.id.tv_head, 8);
        sViewsWithIds.put(R.id.tv_tail, 9);
    }

    public CarNumberEditBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CarNumberEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (HeyDealerTextView) bindings[8]
                , (HeyDealerTextView) bindings[3]
                , (HeyDealerTextView) bindings[1]
                , (HeyDealerTextView) bindings[2]
                , (HeyDealerTextView) bindings[9]
                , (ConstraintLayout) bindings[7]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int dataFieldId, Object object, int fieldId) {
        return false;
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
            // 0x8 on its own matches every mask below (0xe, 0x9 and 0x8), so a full refresh also
            // attaches the watchers.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (144 == variableId) {
            setViewModel((RegisterCarType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RegisterCarType ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float priceTextMarginEnd = 0f;
        RegisterCarType viewModel = this.viewModel;
        boolean useThreeWordsMargin = true;
        boolean subtitleTextNotEmpty = false;
        boolean tvHeadLongerThanTwo;

        // 0xe covers either text change or a full refresh. Null text counts as length 0.
        if ((dirtyFlags & 0xeL) != 0) {
            CharSequence tvHeadText = this.tvHead.getText();
            tvHeadLongerThanTwo = (tvHeadText != null ? tvHeadText.length() : 0) > 2;
            if ((dirtyFlags & 0xeL) != 0) {
                if (tvHeadLongerThanTwo) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            tvHeadLongerThanTwo = false;
        }
        boolean viewModelIsEnabled;
        // With no view model, enabled is taken as false, and false is what gets passed for
        // subtitleText and descriptionText.
        if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
            viewModelIsEnabled = viewModel.isEnabled();
        }
        else {
            viewModelIsEnabled = false;
        }
        // Bit 0x10 is set above only when tvHead has two or fewer characters, so the subtitle is
        // read only when its emptiness can change the result.
        if ((dirtyFlags & 0x10L) != 0) {
            CharSequence subtitleTextText = this.subtitleText.getText();
            if ((subtitleTextText != null ? subtitleTextText.length() : 0) > 0) {
                subtitleTextNotEmpty = true;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // the wider margin applies when the head has more than two characters or the second field has text
            if (!tvHeadLongerThanTwo) {
                useThreeWordsMargin = subtitleTextNotEmpty;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= useThreeWordsMargin ? 0x80L : 0x40L;
            }
            // For example, a tvHead of "123" picks the 3words dimension straight away. A tvHead of
            // "12" picks 2words when the subtitle is empty and 3words when the subtitle has any
            // text.
            priceTextMarginEnd = this.priceText.getResources()
                    .getDimension(useThreeWordsMargin
                    ? R.dimen.car_number_edit_general_middle_margin_end_3words
                    : R.dimen.car_number_edit_general_middle_margin_end_2words);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are attached only on a full refresh. The other three callbacks are null, so
            // only the change notification is used.
            TextViewBindingAdapter.setTextWatcher(this.tvHead, null, null, null, firstWatcher);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, secondWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewExtensionKt.setEndMarginDp(this.priceText, priceTextMarginEnd);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewExtensionKt.setVisible(this.subtitleText, viewModelIsEnabled);
            ViewExtensionKt.setVisible(this.descriptionText, viewModelIsEnabled);
        }
    }
}
