/*
 * Binds a SimilarCarViewModel to a screen holding a RecyclerView of similar cars and a close
 * image. The view model's StateFlow of cars is registered as observable slot 0 through
 * ViewDataBindingKtx. Each new list sets a dirty bit, and the next executeBindings rereads it,
 * sets the list's visibility and hands the items to RecyclerBindingAdapter. Item spacing and the
 * image click, which calls finish on the view model, are set on a full rebind.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.SimilarCarModel;
import kr.mimevik.heydealer.ui.similarcar.SimilarCarViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class SimilarCarBinding5 extends SimilarCarBinding4 implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = null;

  /**
   * Bits: 0x1 list value changed, 0x2 view model set, 0x4 full rebind.
   */
  private long dirtyFlags = -1;

  private final FrameLayout rootLayout;

  private final RecyclerView similarCarList;

  private final ImageView imageView;

  private final View.OnClickListener clickCallback;

  public SimilarCarBinding5(DataBindingComponent bindings, View root) {
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, includes, viewsWithIds));

  }

  private SimilarCarBinding5(DataBindingComponent bindings, View root, Object[] bindingComponent) {
    // The 1 is the single observable slot, used for the StateFlow.
    super(bindings, root, 1);
    this.rootLayout = (FrameLayout) bindingComponent[0];
    this.rootLayout.setTag(null);
    this.similarCarList = (RecyclerView) bindingComponent[1];
    this.similarCarList.setTag(null);
    this.imageView = (ImageView) bindingComponent[2];
    this.imageView.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes both masks tested in executeBindings (0x7 and 0x4).
        dirtyFlags = 4L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeSimilarCars((kotlinx.coroutines.flow.StateFlow<List<SimilarCarModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSimilarCars(kotlinx.coroutines.flow.StateFlow<List<SimilarCarModel>> SimilarCars, int fieldId) {
    // On fieldId 0, bit 0x1 is set, and returning true asks for a rebind.
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 1L;
            }
        return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int start, View view) {
    // The view model is read at click time; when none is set, the click does nothing.
    LibraryViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.finish();
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (154 == variableId) {
      setViewModel((SimilarCarViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(SimilarCarViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // field references
    List<SimilarCarModel> SimilarCarsGetValue = null;
    // variable references
    SimilarCarViewModel viewModel = this.viewModel;
    boolean similarCarsVisible = false;
    // flag evaluation
    long viewModelFlag = (dirtyFlags & 0x7L);
    // observer references
    kotlinx.coroutines.flow.StateFlow<List<SimilarCarModel>> SimilarCars = null;
    if (viewModelFlag != 0) {
        if (viewModel != null) {
            // read viewModel.getSimilarCarsFlow()
            SimilarCars = viewModel.getSimilarCarsFlow();
        }
        // This runs even for a null flow, so the observer leaves an old view model's flow.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, SimilarCars);
        // Worked cases: a list of 3 gives isEmpty false and so visible true. An empty list gives
        // visible false. A null list skips isEmpty and gives visible true.
        if(SimilarCars != null) {
            // read SimilarCars.getValue()
            SimilarCarsGetValue = SimilarCars.getValue();
        }

        // a missing list counts as not empty
        similarCarsVisible = !(SimilarCarsGetValue != null ? SimilarCarsGetValue.isEmpty() : false);
    }
    // visibility binding
    if (viewModelFlag != 0) {
        ViewExtensionKt.setVisible(this.similarCarList, similarCarsVisible);
        // The items use item_similar_car, with item_similar_car_header as the header layout, and
        // the view model is passed along; a null list is passed as is.
        RecyclerBindingAdapter.setItems(this.similarCarList, SimilarCarsGetValue, R.layout.item_similar_car, null, null, viewModel, null, null, R.layout.item_similar_car_header, null, null);
    }
    // batch binding
    if ((dirtyFlags & 0x4L) != 0) {
      // Spacing and the click listener do not depend on data, so they are applied on a full rebind
      // alone.
      RecyclerBindingAdapter.setItemSpacing(this.similarCarList, "8dp", false);
      this.imageView.setOnClickListener(clickCallback);
    }
  }
}
