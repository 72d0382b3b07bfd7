/*
 * Binds one location part row for choosing a location. It shows the part's name as a title, and a
 * list of its second parts that is visible only while this part is the one held by the view
 * model's selected part LiveData. A click on the row passes the part to the view model's
 * selectPart. Setters and the LiveData observer set dirty bits and request a rebind, and
 * executeBindings reloads only the views that depend on the changed bits.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.LocationPartModel;
import kr.mimevik.heydealer.ui.register.self.selectlocation.SelectLocationViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class SelectLocationSecondPartsBinding extends SelectLocationBinding2 implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final TextView titleView;

  private final RecyclerView recyclerView;

  private final View.OnClickListener mCallback3;

  /**
   * Pending-change bits: 0x1 is the selected part LiveData, 0x2 is the location part, 0x4 is the
   * view model and 0x8 is a full refresh from invalidateAll. This order differs from the sibling
   * row bindings.
   */
  private long mDirtyFlags = -1L;

  public SelectLocationSecondPartsBinding(DataBindingComponent paramDataBindingComponent,
      View paramView) {
    this(paramDataBindingComponent, paramView,
        mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }

  private SelectLocationSecondPartsBinding(DataBindingComponent paramDataBindingComponent,
      View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 1, (LinearLayout)paramArrayOfObject[0]);
    this.layout.setTag(null);
    this.titleView = (TextView)paramArrayOfObject[1];
    this.titleView.setTag(null);
    this.recyclerView = (RecyclerView)paramArrayOfObject[2];
    this.recyclerView.setTag(null);
    setRootTag(paramView);
    this.mCallback3 = new ClickHandler(this, 1);
    invalidateAll();
  }

  /**
   * Reacts only to a whole-value change (field id 0) of the LiveData registered under id 0,
   * marking 0x1.
   */
  private boolean onChangeData(LiveData<LocationPartModel> paramLiveData, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    switch (paramInt1) {
      default:
        return false;
      case 0:
    }
    return onChangeData((LiveData<LocationPartModel>)paramObject, paramInt2);
  }

  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView) {
    boolean bool = false;
    LocationPartModel localLocationPartModel = this.locationPart;
    SelectLocationViewModel selectLocationViewModel = this.viewModel;
    if (selectLocationViewModel != null)
      bool = true;
    if (bool)
      selectLocationViewModel.selectPart(localLocationPartModel);
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // 74 and 154 match the ids the setters notify; other ids are left unhandled and return false.
    if (74 == paramInt) {
      setLocationPart((LocationPartModel)paramObject);
    } else {
      if (154 != paramInt)
        return false;
      setViewModel((SelectLocationViewModel)paramObject);
    }
    return true;
  }

  public void setLocationPart(LocationPartModel paramLocationPartModel) {
    this.locationPart = paramLocationPartModel;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  public void setViewModel(SelectLocationViewModel paramSelectLocationViewModel) {
    this.viewModel = paramSelectLocationViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    LocationPartModel localLocationPartModel = this.locationPart;
    SelectLocationViewModel selectLocationViewModel = this.viewModel;
    long changedFlags = 0xFL & dirtyFlags;
    boolean selected;
    List secondParts;
    String name;
    if (changedFlags != 0L) {
      // The second parts depend on the part, the view model or a full refresh (0xE), because the
      // view model is also handed to the list adapter. The name depends only on the part or a full
      // refresh (0xA).
      secondParts = (dirtyFlags & 0xEL) != 0L && localLocationPartModel != null
          ? localLocationPartModel.getLocationSecondParts() : null;
      name = (dirtyFlags & 0xAL) != 0L && localLocationPartModel != null
          ? localLocationPartModel.getName() : null;
      LiveData<LocationPartModel> liveData;
      if (selectLocationViewModel != null) {
        liveData = selectLocationViewModel.getSelectedPart();
      } else {
        liveData = null;
      }
      // Re-registers the observer on each pass, so replacing the view model switches which
      // selected-part LiveData this row follows.
      updateLiveDataRegistration(0, liveData);
      // This is an identity check. Example: if the view model holds the same part instance as this
      // row, the title gets the selected state and the list is shown. An equal but separate
      // instance stays unselected.
      if (localLocationPartModel == (liveData != null ? liveData.getValue() : null)) {
        selected = true;
      } else {
        selected = false;
      }
    } else {
      selected = false;
      name = null;
      secondParts = null;
    }
    if ((0x8L & dirtyFlags) != 0L) {
      this.layout.setOnClickListener(this.mCallback3);
      // Item spacing and the click listener are set only on a full refresh; later passes leave
      // them in place.
      RecyclerBindingAdapter.setItemSpacing(this.recyclerView, "8dp", false);
    }
    if ((0xAL & dirtyFlags) != 0L)
      TextViewBindingAdapter.setText(this.titleView, name);
    // The title state and list visibility follow selection on any pending bit, so selecting
    // another part collapses this row's list.
    if (changedFlags != 0L) {
      ViewExtensionKt.setSelectedState(this.titleView, selected);
      ViewExtensionKt.setVisible(this.recyclerView, selected);
    }
    // Rebinds the list with each second part inflated from the item layout and the view model as
    // an extra argument. The other nulls fill arguments this call does not use.
    if ((0xEL & dirtyFlags) != 0L)
      RecyclerBindingAdapter.setItems(this.recyclerView, secondParts, R.layout.item_location_second_parts,
          null, null, selectLocationViewModel, null, null, null, null, null);
  }
}
