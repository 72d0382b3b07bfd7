/*
 * Binds a truck name entry screen to a TruckInputViewModel. An edit text stays in two-way sync
 * with the view model's car name LiveData, and two text views call the view model when clicked,
 * one of them underlined. Dirty bit 1 marks a change of that LiveData, bit 2 a new view model and
 * bit 4 a full refresh. A full refresh is also the only time listeners and the underline are
 * applied. The public constructor finds the views, the private one stores them and creates the
 * click handlers, and invalidateAll then schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.hanks.lineheightedittext.LineHeightEditText;

import app.binding.adapter.TextViewExtensionsKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.self.truck.TruckInputViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class TruckInputBinding2 extends TruckInputBinding implements ClickHandler.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Copies the edit text's current string into the car name LiveData whenever the text changes.
     * It does nothing while the view model or the LiveData is null.
     */
    private InverseBindingListener inverseBindingListener  = new InverseBindingListener() {
        @Override
        public void onChange() {

            String carName = TextViewBindingAdapter.getTextString(mInputText);
            TruckInputViewModel vm = TruckInputBinding2.this.mViewModel;
            if((vm != null) ? true : false){

                MutableLiveData<String> elem = vm.getCarNameState();
                if((elem != null) ? true : false){
                    elem.setValue(carName);
                }
            }
        }
    };

    static {

        // The toolbar is found by id at slot 4; slots 0 to 3 come from tagged views.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    private final LinearLayout containerLayout;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener1;
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows this to 4.
     */
    private long dirtyFlags = -1L;

    public TruckInputBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 is a change of the LiveData value, and it sets bit 1 so the next pass rewrites the
     * edit text.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> viewModel, int fieldId) {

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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int _internalId, Object locals, int fieldId) {
        switch (_internalId) {
            case 0 :
                // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in y.
                return onChangeViewModelTitle((MutableLiveData<String>) locals, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int _internalId, View callbackArg_0) {

        boolean viewModelJavaLangObjectNull = false;
        switch (_internalId) {
            // Case 1 is the handler on mTitleView and case 2 the one on mSubmitView; without a
            // view model a click does nothing.
            case 1: {

                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    mViewModel.submitCarName();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    mViewModel.notifyEmptyName();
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
            setViewModel((TruckInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TruckInputViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass fetch and observe the new view model's LiveData.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared in one locked step, so a change marked during the pass
            // stays set for the following one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String viewModelTitleE = null;

        TruckInputViewModel viewModel = mViewModel;

        MutableLiveData<String> viewModelTitle = null;
        // Mask 7 covers bits 1, 2 and 4, so any value change, new view model or full refresh
        // re-reads the car name.
        if ((dirtyFlags & 7L) != 0L) {


                if (viewModel != null) {
                    viewModelTitle = viewModel.getCarNameState();
                }
            updateLiveDataRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                viewModelTitleE = viewModelTitle.getValue();
            }
        }

        if ((dirtyFlags & 7L) != 0L) {

                // Writes the value back into the field the inverse listener reads from, which
                // keeps the text and the LiveData in step.
                TextViewBindingAdapter.setText(this.mInputText, viewModelTitleE);
        }
        if ((dirtyFlags & 4L) != 0L) {

                // The text watcher is attached only under bit 4, so repeated value changes do not
                // stack more watchers.
                TextViewBindingAdapter.setTextWatcher(this.mInputText, null, null, null,
                        inverseBindingListener);
            this.mTitleView.setOnClickListener(clickListener1);
            this.mSubmitView.setOnClickListener(clickListener2);

            // The submit view is underlined once, on the full refresh, alongside the listener
            // setup.
            TextViewExtensionsKt.setUnderlineEnabled(this.mSubmitView, true);
        }
    }

    private TruckInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of LiveData slots. Views go to super in its parameter order: the edit
        // text from slot 3, the toolbar from slot 4, then the text views from slots 1 and 2.
        super(bindingComponent, root, 1
                , (LineHeightEditText) bindings[3]
                , (HeyDealerToolbar) bindings[4]
                , (HeyDealerTextView) bindings[1]
                , (HeyDealerTextView) bindings[2]
        );
        this.mInputText.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.mTitleView.setTag(null);
        this.mSubmitView.setTag(null);
        setRootTag(root);

        // Assigned before invalidateAll(), because the bit-4 block in y reads these fields.
        clickListener2 = new ClickHandler(this, 2);
        clickListener1 = new ClickHandler(this, 1);
        invalidateAll();
    }
}
