/*
 * Binds a notice screen: a list of notices in a RecyclerView and a progress bar driven by a
 * NoticeViewModel. The constructor maps the view tree into four slots and marks everything dirty.
 * Setting the view model, or a change reported by the observed notice StateFlow or loading
 * LiveData through onFieldChange, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object lock. It re-registers the observers, pushes
 * the notice list into the RecyclerView and sets the progress bar's visibility, doing only the
 * parts that the set bits call for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.ViewExtensionKt;
import recycler.RecyclerBindingAdapter;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.NoticeModel;
import kr.mimevik.heydealer.ui.notice.NoticeViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public class NoticeBinding2
  extends NoticeBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the toolbar's id to slot 3 of the array returned by mapBindings; the constructor hands
   * that slot to the superclass as the toolbar.
   */
  private static final SparseIntArray sViewsWithIds;
  private final LinearLayout container;
  // 0x1: notices flow, 0x2: loading LiveData, 0x4: view model, 0x8: all
  private long mDirtyFlags = -1L;
  private final RecyclerView recyclerView;
  private final ProgressBar progressBar;
  
  static
  {
    SparseIntArray ids = new SparseIntArray();
    sViewsWithIds = ids;
    ids.put(R.id.toolbar, 3);
  }
  
  public NoticeBinding2(DataBindingComponent bindingComponent, View root)
  {
    // Asks mapBindings for four slots: 0 container, 1 recycler, 2 progress bar, 3 toolbar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private NoticeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The local field count of 2 matches the two observed sources: id 0 for the notices StateFlow
    // and id 1 for the loading LiveData.
    super(bindingComponent, root, 2, (HeyDealerToolbar)bindings[3]);
    this.container = ((LinearLayout)bindings[0]);
    this.container.setTag(null);
    this.recyclerView = ((RecyclerView)bindings[1]);
    this.recyclerView.setTag(null);
    this.progressBar = ((ProgressBar)bindings[2]);
    this.progressBar.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with the all bit, so the first executeBindings reads and binds
    // everything.
    invalidateAll();
  }
  
  private boolean onChangeLiveData(LiveData<Boolean> liveData, int fieldId)
  {
    // Only fieldId 0 marks the loading part dirty. Any other id returns false, which does not ask
    // for a rebind.
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeNoticesFlow(StateFlow<List<NoticeModel>> noticesFlow, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean pending;
      // Reports pending work while any dirty bit is still set, including the all bit left by
      // invalidateAll.
      if (this.mDirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }
      return pending;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Sets only bit 0x8. Because both masks in executeBindings include 8 (8 & 0xD = 8, 8 & 0xE =
      // 8), the list and the progress bar are both rebound.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Local id 0 is the StateFlow and id 1 is the LiveData, matching the indexes used for
    // registration in executeBindings. Unknown ids report no change.
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      return onChangeLiveData((LiveData)object, fieldId);
    }
    return onChangeNoticesFlow((StateFlow)object, fieldId);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean handled = true;
    // 154 is the variable id for the view model; setViewModel notifies with the same id.
    if (154 == variableId)
    {
      setViewModel((NoticeViewModel)variable);
    }
    else
    {
      handled = false;
    }return handled;
  }
  
  public void setViewModel(NoticeViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      // Bit 0x4 makes both halves of executeBindings refetch their sources from the new model.
      this.mDirtyFlags |= 0x4;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Takes a snapshot of the flags and clears them inside the lock. A change that arrives while
      // binding is running sets fresh bits and so triggers another pass, instead of being lost.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    NoticeViewModel model = this.mViewModel;
    boolean loadingVisible = false;
    List<NoticeModel> notices;
    if ((l & 0xF) != 0L)
    {
      if ((l & 0xD) != 0L)
      {
        StateFlow<List<NoticeModel>> noticesFlow;
        if (model != null) {
          noticesFlow = model.getNoticeList();
        } else {
          noticesFlow = null;
        }
        // Re-registers local id 0 on the current flow. With a null model this passes null, so the
        // binding stops watching the old flow.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, noticesFlow);
        if (noticesFlow != null) {
          notices = noticesFlow.getValue();
        } else {
          notices = null;
        }
      }
      else
      {
        notices = null;
      }
      // 0xE covers loading (2), view model (4) and all (8); a notices-only change (l = 1) skips
      // this block.
      if ((l & 0xE) != 0L)
      {
        LiveData<Boolean> loading;
        if (model != null) {
          loading = model.getLoading();
        } else {
          loading = null;
        }
        updateLiveDataRegistration(1, loading);
        // A null LiveData or a null value unboxes to false, so the progress bar is then hidden.
        loadingVisible = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
      }
    }
    else
    {
      loadingVisible = false;
      notices = null;
    }
    if ((l & 0xD) != 0L) {
      // Binds each notice with the item_notice layout and also passes the view model to the
      // adapter helper.
      RecyclerBindingAdapter.bindItems(this.recyclerView, notices, R.layout.item_notice, null, null, model, null, null, null, null, null);
    }
    if ((l & 0xE) != 0L) {
      ViewExtensionKt.setVisible(this.progressBar, loadingVisible);
    }
  }
}
