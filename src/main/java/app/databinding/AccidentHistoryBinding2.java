/*
 * Binds a car accident-history section to a CarAccidentHistoryViewModel. Setting the view model
 * marks its bit and schedules a rebind. executeBindings then reads three LiveData values from it
 * and registers each in a numbered slot, so later changes come back through onFieldChange, and it
 * updates visibility, list items and a count text. Each dirty bit refreshes only the views that
 * depend on it. The initial-bind bit set by invalidateAll forces every group to run and also does
 * one-time setup of the click listener and list spacing. A click on one container is forwarded to
 * the view model through _internalCallbackOnClick.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarHistorySummaryModel;
import kr.mimevik.heydealer.ui.carinfo.view.accidenthistory.CarAccidentHistoryViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class AccidentHistoryBinding2 extends AccidentHistoryBinding implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no bound expressions; their indexes, 8 and 9, place them in the array
   * that mapBindings fills, so the constructor can hand them to the superclass.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(kr.mimevik.heydealer.R.id.ll_car_history, 8);
    sViewsWithIds.put(kr.mimevik.heydealer.R.id.tv_accident, 9);
  }

  private final HeyDealerTextView mboundView1;

  private final LinearLayout mboundView2;

  private final LinearLayout mboundView3;

  private final HeyDealerTextView mboundView5;

  private final LinearLayout mboundView7;

  private final android.view.View.OnClickListener mCallback2;

  // 0x1: field 0, 0x2: summary, 0x4: accident flag, 0x8: view model, 0x10: initial bind
  private long mDirtyFlags = -1L;
  public AccidentHistoryBinding2(DataBindingComponent bindingComponent, View root) {
    // The count 10 is the size of the bindings array: 8 and 9 come from sViewsWithIds, and the
    // rest are the views this binding and its superclass keep.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AccidentHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count 3 matches the three LiveData slots, 0 to 2, that executeBindings
    // registers and onFieldChange dispatches.
    super(bindingComponent, root, 3
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[6]
        , (HeyDealerTextView) bindings[9]
        , (HeyDealerTextView) bindings[4]
        );
    this.container.setTag(null);
    this.mboundView1 = (HeyDealerTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (HeyDealerTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.accidentList.setTag(null);
    this.accidentText.setTag(null);
    setRootTag(root);
    // The id 1 given to the handler identifies this listener in _internalCallbackOnClick; this
    // binding creates only one, so that method ignores sourceId.
    this.mCallback2 = new ClickHandler(this, 1);
    // Runs last so every field is assigned before the first bind is scheduled with the
    // initial-bind bit.
    invalidateAll();
  }

  /**
   * Slot 1 callback. Marking 0x2 makes the next executeBindings refresh only the summary-dependent
   * views: three container visibilities, the list items and the count text. Any fieldId other than
   * 0 returns false and leaves the flags untouched.
   */
  private boolean onSummaryChanged(LiveData<CarHistorySummaryModel> summary, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 2 callback. 0x4 refreshes only mboundView5 and the list visibility; other fieldIds report
   * no change.
   */
  private boolean onCountChanged(LiveData<Boolean> hasAccidents, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  /**
   * Slot 0 callback for the LiveData from getMappedUserHashId. 0x1 refreshes only the container
   * visibility.
   */
  private boolean onLoadingChanged(LiveData<Boolean> mappedUserHashId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial-bind bit left by the constructor.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment rather than an OR. 0x10 is part of every mask in executeBindings, so
      // on its own it reruns all groups and the one-time setup, which makes the other bits
      // redundant.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration, so cases 0, 1 and 2
    // must stay in step with executeBindings; an unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onSummaryChanged((androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.CarHistorySummaryModel>) object, fieldId);
      case 2 :
        return onCountChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // The field is read once into a local so the null check and the call use the same reference;
    // with no view model the click does nothing.
    kr.mimevik.heydealer.ui.carinfo.view.accidenthistory.CarAccidentHistoryViewModel viewModel = mViewModel;
    boolean viewModelNotNull = (viewModel) != (null);
    if (viewModelNotNull) {
      viewModel.emitCarHashId();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 154 is the only variable id this binding accepts; any other id returns false so the caller
    // can tell it was not handled.
    if (154 == variableId) {
      setViewModel((CarAccidentHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(kr.mimevik.heydealer.ui.carinfo.view.accidenthistory.CarAccidentHistoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Observers of property 154 are notified before the rebind that applies the new view model is
    // scheduled.
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so bits set by a setter or a LiveData
      // change during this pass are kept for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CarAccidentHistoryViewModel viewModel = mViewModel;
    boolean containerVisible;
    boolean summaryMissing;
    boolean hasAccidents;
    boolean noAccidents;
    String accidentCountText;
    List<CarHistorySummaryModel.MyCarAccident> myCarAccidentList;
    boolean summaryPresent;

    // 0x1f covers every bit, and with none set all locals take defaults. Each default is written
    // to a view only under the same mask that computes its real value, so defaults never reach a
    // view.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 covers the initial bind, the view model or slot 0. Registering slot 0 again here
      // moves observation to the new view model's LiveData, or clears it when the view model is
      // null.
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData<Boolean> mappedUserHashId;
        if (viewModel != null) {
          mappedUserHashId = viewModel.getMappedUserHashId();
        } else {
          mappedUserHashId = null;
        }
        updateLiveDataRegistration(0, mappedUserHashId);
        // safeUnbox turns a null LiveData or a null value into false, so setVisible gets false for
        // the container until the value is true.
        containerVisible = ViewDataBinding.safeUnbox(mappedUserHashId != null ? mappedUserHashId.getValue() : null);
      } else {
        containerVisible = false;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData<CarHistorySummaryModel> summary;
        if (viewModel != null) {
          summary = viewModel.getSummary();
        } else {
          summary = null;
        }
        updateLiveDataRegistration(1, summary);
        CarHistorySummaryModel viewModelSummary;
        if (summary != null) {
          viewModelSummary = summary.getValue();
        } else {
          viewModelSummary = null;
        }
        // With no summary the count falls back to 0 and the list to null. For example, a null
        // summary gives summaryPresent false, summaryMissing true and a count text formatted with
        // 0, so mboundView1 and mboundView3 get false and mboundView2 gets true.
        int myCarAccidentCount;
        if (viewModelSummary != null) {
          myCarAccidentCount = viewModelSummary.getMyCarAccidentCount();
          myCarAccidentList = viewModelSummary.getMyCarAccidentList();
        } else {
          myCarAccidentCount = 0;
          myCarAccidentList = null;
        }
        summaryPresent = viewModelSummary != null;
        summaryMissing = viewModelSummary == null;
        // The count is put into the str_count resource with String.format, using the resources of
        // accidentText.
        accidentCountText = String.format(accidentText.getResources().getString(R.string.str_count), Integer.valueOf(myCarAccidentCount));
      } else {
        summaryMissing = false;
        summaryPresent = false;
        accidentCountText = null;
        myCarAccidentList = null;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        LiveData<Boolean> viewModelHasAccidents;
        if (viewModel != null) {
          viewModelHasAccidents = viewModel.getHasAccidents();
        } else {
          viewModelHasAccidents = null;
        }
        updateLiveDataRegistration(2, viewModelHasAccidents);
        // A null LiveData or value unboxes to false, so mboundView5 gets true and the list gets
        // false.
        hasAccidents = ViewDataBinding.safeUnbox(viewModelHasAccidents != null ? viewModelHasAccidents.getValue() : null);
        noAccidents = ViewDataBinding.safeUnbox(!hasAccidents);
      } else {
        hasAccidents = false;
        noAccidents = false;
      }
    } else {
      hasAccidents = false;
      containerVisible = false;
      summaryPresent = false;
      noAccidents = false;
      summaryMissing = false;
      accidentCountText = null;
      myCarAccidentList = null;
    }
    if ((dirtyFlags & 0x19L) != 0) {
      ViewExtensionKt.setVisible(this.container, containerVisible);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      ViewExtensionKt.setVisible(this.mboundView1, summaryPresent);
      ViewExtensionKt.setVisible(this.mboundView2, summaryMissing);
      ViewExtensionKt.setVisible(this.mboundView3, summaryPresent);
      // The list gets the accident items with the item_accident_history_legacy layout, or null
      // when there is no summary.
      RecyclerBindingAdapter.setItems(this.accidentList, myCarAccidentList, R.layout.item_accident_history_legacy, null, null, null, null, null, null,
          null, null);
      TextViewBindingAdapter.setText(this.accidentText, accidentCountText);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      ViewExtensionKt.setVisible(this.mboundView5, noAccidents);
      ViewExtensionKt.setVisible(this.accidentList, hasAccidents);
    }
    // Only invalidateAll sets 0x10 and no setter does, so the click listener and the 12dp item
    // spacing are applied once per full invalidation.
    if ((dirtyFlags & 0x10L) != 0) {
      this.mboundView7.setOnClickListener(mCallback2);
      RecyclerBindingAdapter.setItemSpacing(this.accidentList, "12dp", false);
    }
  }
}
