/*
 * Binds an options view model to two option lists, each inside its own container layout whose
 * visibility follows whether that list has any entries. setItem stores the model and marks it
 * dirty. executeBindings then reads both LiveData lists, registers them so their later changes
 * come back through onFieldChange, and hands each list to a RecyclerView with one shared row
 * layout. A dirty mask guarded by synchronized(this) lets each pass recompute only the half whose
 * source changed.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.trade.view.AdvancedOptionViewModel;
import kr.mimevik.library.model.AdvancedOptionModel;

public class AdvancedOptionBinding5 extends TradeViewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	@NonNull
	private final android.widget.LinearLayout rootLayout;
	@NonNull
	private final android.widget.LinearLayout primaryOptionsLayout;
	@NonNull
	private final androidx.recyclerview.widget.RecyclerView primaryOptionsList;
	@NonNull
	private final android.widget.LinearLayout secondaryOptionsLayout;
	@NonNull
	private final androidx.recyclerview.widget.RecyclerView secondaryOptionsList;
	/**
	 * Bit mask of what must be rebound: 0x1 first list, 0x2 second list, 0x4 item, 0x8 full
	 * invalidation. The -1 start value is replaced by invalidateAll in the constructor.
	 */
	private long dirtyFlags = -1L;

	public AdvancedOptionBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Maps five views of the inflated layout into bindings[0] to bindings[4]; no included
		// layouts or id-only views are used.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private AdvancedOptionBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two local fields are observed, ids 0 and 1, matching the cases in onFieldChange.
		super(bindingComponent, root, 2
		);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.primaryOptionsLayout = (android.widget.LinearLayout) bindings[1];
		this.primaryOptionsLayout.setTag(null);
		this.primaryOptionsList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
		this.primaryOptionsList.setTag(null);
		this.secondaryOptionsLayout = (android.widget.LinearLayout) bindings[3];
		this.secondaryOptionsLayout.setTag(null);
		this.secondaryOptionsList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
		this.secondaryOptionsList.setTag(null);
		setRootTag(root);
		// Invalidate the bindings
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only 0x8, which both masks 0xd and 0xe include, so the next pass rebinds both
			// lists.
			dirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangePrimaryOptions((LiveData<List<AdvancedOptionModel>>) object, fieldId);
			case 1:
				return onChangeSecondaryOptions((LiveData<List<AdvancedOptionModel>>) object, fieldId);
		}
		return false;
	}

	private boolean onChangePrimaryOptions(LiveData<List<AdvancedOptionModel>> PrimaryOptions, int fieldId) {
		// Only a change to the whole LiveData value (fieldId 0) sets 0x1; returning true lets the
		// base class schedule a rebind.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSecondaryOptions(LiveData<List<AdvancedOptionModel>> SecondaryOptions, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only id 154 is handled, the same id setItem passes to notifyPropertyChanged; any other
		// id returns false.
		if (154 == variableId) {
			setItem((AdvancedOptionViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable AdvancedOptionViewModel item) {
		this.item = item;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(154);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Flags are copied and cleared under the lock, so changes arriving during this pass set
		// fresh bits for the next one.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.util.List<AdvancedOptionModel> itemSecondaryOptionsE = null;
		java.util.List<AdvancedOptionModel> itemPrimaryOptionsE = null;
		boolean itemSecondaryOptionsNotEmpty = false;
		AdvancedOptionViewModel item = this.item;
		boolean itemPrimaryOptionsNotEmpty = false;

		if ((dirtyFlags & 0xfL) != 0) {

			// 0xd is 0x1|0x4|0x8, so the first list is reread when its LiveData fires, the item is
			// replaced, or everything is invalidated. A change to only the second list (0x2) skips
			// this block.
			if ((dirtyFlags & 0xdL) != 0) {
				LiveData<List<AdvancedOptionModel>> itemPrimaryOptions = null;

				if (item != null) {
					// read item.PrimaryOptions
					itemPrimaryOptions = item.getAvailableOptions();
				}
				// Swaps the LiveData watched under local id 0 for the item's current one, so later
				// emissions reach onFieldChange with localFieldId 0.
				updateLiveDataRegistration(0, itemPrimaryOptions);
				if (itemPrimaryOptions != null) {
					itemPrimaryOptionsE = itemPrimaryOptions.getValue();
				}
				// read (item.PrimaryOptions.getValue() != null ? item.PrimaryOptions.getValue().size() : 0) > 0
				itemPrimaryOptionsNotEmpty = (itemPrimaryOptionsE != null ? itemPrimaryOptionsE.size() : 0) > 0;
			}
			// 0xe is 0x2|0x4|0x8, the same rule for the second list, which is read from
			// getDefaultOptions while the first comes from getAvailableOptions.
			if ((dirtyFlags & 0xeL) != 0) {
				LiveData<List<AdvancedOptionModel>> itemSecondaryOptions = null;

				if (item != null) {
					// read item.SecondaryOptions
					itemSecondaryOptions = item.getDefaultOptions();
				}
				updateLiveDataRegistration(1, itemSecondaryOptions);
				if (itemSecondaryOptions != null) {
					itemSecondaryOptionsE = itemSecondaryOptions.getValue();
				}
				// read (item.SecondaryOptions.getValue() != null ? item.SecondaryOptions.getValue().size() : 0) > 0
				itemSecondaryOptionsNotEmpty = (itemSecondaryOptionsE != null ? itemSecondaryOptionsE.size() : 0) > 0;
			}
		}
		// A null item, LiveData or value leaves the list null and NotEmpty false, so false is what
		// reaches setVisible for that layout.
		if ((dirtyFlags & 0xdL) != 0) {
			ViewExtensionKt.setVisible(this.primaryOptionsLayout, itemPrimaryOptionsNotEmpty);
			// The item is passed along with the list and the row layout; the list itself may be
			// null here.
			RecyclerBindingAdapter.setItems(this.primaryOptionsList, itemPrimaryOptionsE, R.layout.item_info_advanced_option, null, null, item, null, null, null, null, null);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			ViewExtensionKt.setVisible(this.secondaryOptionsLayout, itemSecondaryOptionsNotEmpty);
			RecyclerBindingAdapter.setItems(this.secondaryOptionsList, itemSecondaryOptionsE, R.layout.item_info_advanced_option, null, null, item, null, null, null, null, null);
		}
	}
	/* flag mapping
		flag 0 (0x1L): PrimaryOptions
		flag 1 (0x2L): SecondaryOptions
		flag 2 (0x4L): item
		flag 3 (0x8L): null
	flag mapping end*/
}
