/*
 * Binds a similar-car list row that wraps an included summary layout, passing data down to that
 * child binding instead of setting views itself. The row's car goes straight to the child. The
 * child's position and selected flag are derived from the view model's similarCarInfo LiveData and
 * the row's summary index. Invalidation, pending-binding checks and the lifecycle owner are all
 * forwarded to the child, and executeBindings ends by running the child's bindings at once; a
 * click anywhere on the root calls onSimilarCarClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.SimilarCarInfoModel;
import kr.mimevik.heydealer.model.SimilarCarModel;
import kr.mimevik.heydealer.ui.mycarprice.MyCarPriceViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;


public class SimilarCarBinding2 extends MyCarPriceItemBinding implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root at index 0 includes layout_similar_car_summary, whose binding lands in slot 1 of
    // the bindings array; 2 is the total slot count, the same value passed to mapBindings.
    includes = new ViewDataBinding.IncludedLayouts(2);
    includes.setIncludes(0, 
            new String[] {"layout_similar_car_summary"},
            new int[] {1},
            new int[] {R.layout.layout_similar_car_summary});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;
  @NonNull
  private final app.databinding.SimilarCarBinding6 includedSummary;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public SimilarCarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
  }

  private SimilarCarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // One LiveData slot, used for similarCarInfo.
    super(bindingComponent, root, 1
    );
    this.includedSummary = (app.databinding.SimilarCarBinding6) bindings[1];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.includedSummary);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the full-rebind bit; every mask below (0x1d, 0x19, 0x12, 0x10) contains it, and
      // the child is invalidated too so that it also rebinds completely.
      mDirtyFlags = 0x10L;
    }
    includedSummary.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child with pending work counts as pending here as well, even when this binding's own flags
    // are clear.
    if (includedSummary.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 74 is the car, 5 the summary index and 154 the view model; the Integer is unboxed for
    // setSummaryIndex, so a null value throws NullPointerException.
    if (74 == variableId) {
      setSimilarCar((SimilarCarModel) variable);
    }
    else if (5 == variableId) {
      setSummaryIndex((java.lang.Integer) variable);
    }
    else if (154 == variableId) {
      setViewModel((MyCarPriceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSimilarCarInfo((LiveData<SimilarCarInfoModel>) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0 is similarCarInfo; bit 0x1 re-reads it and recomputes the child's position and selected
   * flag, but not its car.
   */
  private boolean onChangeSimilarCarInfo(LiveData<SimilarCarInfoModel> ViewModelSimilarCarInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child receives the same owner so that its own LiveData observations follow this row's
    // lifecycle.
    includedSummary.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Bit 0x4 is in mask 0x1d only: a new index recomputes the selected flag but not the position.
   */
  public void setSummaryIndex(int SummaryIndex) {
    this.position = SummaryIndex;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  /**
   * Bit 0x2 reaches only mask 0x12, which passes the car to the child unchanged.
   */
  public void setSimilarCar(@Nullable SimilarCarModel SimilarCar) {
    this.similarCar = SimilarCar;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  /**
   * Bit 0x8 forces similarCarInfo to be read and registered again from the new view model.
   */
  public void setViewModel(@Nullable MyCarPriceViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SimilarCarModel similarCar = this.similarCar;
    int summaryIndex = this.position;
    MyCarPriceViewModel viewModel = this.viewModel;
    int summaryIndexJavaLangObjectNull = 0;
    boolean similarCarInfoHasMoreSimilarCar = false;
    androidx.lifecycle.LiveData<SimilarCarInfoModel> ViewModelSimilarCarInfo = null;
    int similarCarInfoMoreSimilarCarCount = 0;
    int similarCarInfoMoreSimilarCarCountInt1 = 0;
    boolean isLastCastInt1BooleanTrueBooleanFalse = false;
    SimilarCarInfoModel ViewModelSimilarCarInfoValue = null;

    // Any of bits 0x1, 0x4, 0x8 or 0x10 re-reads the LiveData; without a view model slot 0 is
    // unregistered and the value stays null.
    if ((dirtyFlags & 0x1dL) != 0) {
        // read ViewModel.similarCarInfo
        ViewModelSimilarCarInfo = null;
        if (viewModel != null) {
          // read ViewModel.similarCarInfo
          ViewModelSimilarCarInfo = viewModel.getSimilarCarInfo();
        }
        updateLiveDataRegistration(0, ViewModelSimilarCarInfo);


        // read ViewModel.similarCarInfo.getValue()
        ViewModelSimilarCarInfoValue = null;
        if (ViewModelSimilarCarInfo != null) {
          // read ViewModel.similarCarInfo.getValue()
          ViewModelSimilarCarInfoValue = ViewModelSimilarCarInfo.getValue();
        }


        // The child's position is the extra-car count plus one: a count of 3 gives 4, and a
        // missing value gives 0 + 1 = 1.
        if ((dirtyFlags & 0x19L) != 0) {

                if (ViewModelSimilarCarInfoValue != null) {
                  // read ViewModel.similarCarInfo.getValue().getMoreSimilarCarCount()
                  similarCarInfoMoreSimilarCarCount = ViewModelSimilarCarInfoValue.getMoreSimilarCarCount();
                }

                // read ViewModel.similarCarInfo.getValue().getMoreSimilarCarCount() + 1
                similarCarInfoMoreSimilarCarCountInt1 = (similarCarInfoMoreSimilarCarCount) + (1);
        }
        if (ViewModelSimilarCarInfoValue != null) {
          // read ViewModel.similarCarInfo.getValue().getHasMoreSimilarCar()
          similarCarInfoHasMoreSimilarCar = ViewModelSimilarCarInfoValue.getHasMoreSimilarCar();
        }
        // Records in the local flags whether more similar cars exist; a null info value counts as
        // none.
        if((dirtyFlags & 0x1dL) != 0) {
          if(similarCarInfoHasMoreSimilarCar) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
    }

    // 0x40 is only set when there are more similar cars
    if ((dirtyFlags & 0x40L) != 0) {

        // The row is the last summary when its index equals summaryCount - 1: with 5 summaries,
        // index 4 is selected and index 3 is not. When no more cars exist or the value is null,
        // the flag stays false.
        if (ViewModelSimilarCarInfoValue != null) {
          // read ViewModel.similarCarInfo.getValue().getSummaryCount()
          summaryIndexJavaLangObjectNull = ViewModelSimilarCarInfoValue.getSummaryCount();
        }

        // read summaryIndex == (ViewModel.similarCarInfo.getValue().getSummaryCount() - 1)
        isLastCastInt1BooleanTrueBooleanFalse = (summaryIndex) == ((summaryIndexJavaLangObjectNull) - (1));
    }
    if ((dirtyFlags & 0x12L) != 0) {

        this.includedSummary.setSimilarCar(similarCar);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        this.rootLayout.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.includedSummary.setPosition(similarCarInfoMoreSimilarCarCountInt1);
    }
    if ((dirtyFlags & 0x1dL) != 0) {

        this.includedSummary.setSelected(isLastCastInt1BooleanTrueBooleanFalse);
    }
    // Runs the child's pending bindings in this same pass, so its position, selection and car are
    // applied together with this row instead of waiting for the child's own scheduled rebind.
    executeBindingsOn(includedSummary);
  }

  /**
   * Ignores the click while no view model is set; no row data is passed along, only the event
   * itself.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    MyCarPriceViewModel viewModel = this.viewModel;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.onSimilarCarClicked();
    }
  }
}
