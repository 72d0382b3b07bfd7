/*
 * Shows a trade's car number and a title whose text, colour and enabled state come from the trade
 * data. It also shows a result label whose visibility follows a flag in the car's extra data.
 * setViewModel stores the view model; executeBindings reads its tradeCar LiveData, registers it
 * for change callbacks through onFieldChange, and writes all values in one block. Two click
 * handlers created once in the constructor route taps on the title and the result label back into
 * the view model through _internalCallbackOnClick. That callback ignores a tap while no view model
 * is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.TradeInfoStatusModel;
import kr.mimevik.heydealer.model.CarDetailModel;
import kr.mimevik.heydealer.model.CarEtcModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.TradeViewModel;
import kr.mimevik.library.model.TradeTypeModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class TradeCarBinding extends TradeBinding4 implements ClickHandler.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	@NonNull
	private final android.widget.LinearLayout rootLayout;
	@NonNull
	private final kr.mimevik.design.component.text.HeyDealerTextView carNumberText;
	@NonNull
	private final kr.mimevik.design.component.text.HeyDealerTextView resultText;
	@Nullable
	private final android.view.View.OnClickListener detailClickListener;
	@Nullable
	private final android.view.View.OnClickListener resultClickListener;
	/**
	 * Bits: 0x1 tradeCar LiveData changed, 0x2 view model replaced, 0x4 full invalidation. Higher
	 * bits are only set on the local copy in executeBindings.
	 */
	private long dirtyFlags = -1L;

	public TradeCarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private TradeCarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observed local field, id 0 for tradeCar. bindings[2] is the title view kept by the
		// base class, while slots 1 and 3 hold the car number and result views.
		super(bindingComponent, root, 1
				, (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2]
		);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.carNumberText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1];
		this.carNumberText.setTag(null);
		this.resultText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3];
		this.resultText.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// listeners
		detailClickListener = new ClickHandler(this, 1);
		// Callback 1 is attached to the title as the detail click and 2 to the result label; these
		// numbers must match the cases in _internalCallbackOnClick.
		resultClickListener = new ClickHandler(this, 2);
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
			// Sets only 0x4, which lies in 0x7 so all data is rebound, and is also the sole
			// trigger for attaching the click listeners.
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeTradeCar((LiveData<TradeCarModel>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeTradeCar(LiveData<TradeCarModel> TradeCar, int fieldId) {
		// Only whole-value changes (fieldId 0) set 0x1; returning true lets the base class request
		// a rebind.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 154 is the only id handled, matching the id setViewModel notifies.
		if (154 == variableId) {
			setViewModel((TradeViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable TradeViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(154);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		TradeViewModel viewModel = this.viewModel;
		LiveData<TradeCarModel> viewModelTradeCar = null;
		TradeCarModel tradeCar = null;
		CarDetailModel tradeCarDetail = null;
		TradeInfoStatusModel tradeCarTradeInfoStatus = null;
		CarEtcModel tradeCarEtc = null;
		TradeTypeModel tradeCarDetailTradeType = null;
		String carNumberTextAndroidString = null;
		boolean tradeCarIsHashCarInfo = false;
		boolean tradeInfoStatusNotInspector = false;
		boolean tradeCarEtcShowMyCarPrice = false;
		boolean detailsTradeTypeIsZero = false;
		int titleTextColor = 0;
		String titleTextAndroidString = null;

		// Any of the three bits recomputes everything, since every value below comes from the one
		// tradeCar object.
		if ((dirtyFlags & 0x7L) != 0) {
			if (viewModel != null) {
				// read viewModel.tradeCar
				viewModelTradeCar = viewModel.getTradeCar();
			}
			updateLiveDataRegistration(0, viewModelTradeCar);
			if (viewModelTradeCar != null) {
				tradeCar = viewModelTradeCar.getValue();
			}
			if (tradeCar != null) {
				tradeCarDetail = tradeCar.getDetail();
				tradeCarTradeInfoStatus = tradeCar.getTradeInfoStatus();
				tradeCarIsHashCarInfo = tradeCar.getHashCarInfo();
				tradeCarEtc = tradeCar.getEtc();
			}
			if (tradeCarDetail != null) {
				// read tradeCar.detail.tradeType
				tradeCarDetailTradeType = tradeCarDetail.getTradeType();
				carNumberTextAndroidString = tradeCarDetail.getCarNumber();
			}
			// A null status counts as not INSPECTOR, so missing data gets the navy_10 colour; only
			// an INSPECTOR status gives navy_8.
			tradeInfoStatusNotInspector = tradeCarTradeInfoStatus != TradeInfoStatusModel.INSPECTOR;
			if ((dirtyFlags & 0x7L) != 0) {
				if (tradeInfoStatusNotInspector) {
					dirtyFlags |= 0x10L;
				} else {
					dirtyFlags |= 0x8L;
				}
			}
			// Without etc data the visibility flag for the result label is false.
			tradeCarEtcShowMyCarPrice = tradeCarEtc != null ? tradeCarEtc.getShowMyCarPrice() : false;
			// With no trade type, detailsTradeTypeIsZero stays false and the title uses the
			// my_car_info string instead of pre_inspection_result.
			if (tradeCarDetailTradeType != null) {
				detailsTradeTypeIsZero = tradeCarDetailTradeType.isZero();
			}
			if ((dirtyFlags & 0x7L) != 0) {
				if (detailsTradeTypeIsZero) {
					dirtyFlags |= 0x40L;
				} else {
					dirtyFlags |= 0x20L;
				}
			}
			titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, tradeInfoStatusNotInspector ? R.color.navy_10 : R.color.navy_8);
			titleTextAndroidString = detailsTradeTypeIsZero ? titleText.getResources().getString(R.string.pre_inspection_result) : titleText.getResources().getString(R.string.my_car_info);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.carNumberText, carNumberTextAndroidString);
			ViewExtensionKt.setVisible(this.resultText, tradeCarEtcShowMyCarPrice);
			// The title is enabled only when getHashCarInfo returns true, so a null trade value
			// leaves it disabled.
			this.titleText.setEnabled(tradeCarIsHashCarInfo);
			TextViewBindingAdapter.setText(this.titleText, titleTextAndroidString);
			this.titleText.setTextColor(titleTextColor);
		}
		// The listeners do not depend on data, so they are attached only on a full invalidation,
		// normally once after construction, with a throttle argument of 0.
		if ((dirtyFlags & 0x4L) != 0) {
			ViewExtensionKt.setThrottledClickListener(this.resultText, 0L, this.resultClickListener);
			ViewExtensionKt.setThrottledClickListener(this.titleText, 0L, this.detailClickListener);
		}
	}

	// callbacks
	@Override
	public final void _internalCallbackOnClick(int _internalCallbackNumber, View callbackArg_0) {
		// localize variables for thread safety
		// viewModel
		TradeViewModel viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;

		// viewModel was read once into a local, so the null check and the call use the same
		// object; with no view model a tap does nothing.
		switch (_internalCallbackNumber) {
			case 1: {
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				// viewModel != null
				if (viewModelJavaLangObjectNull) {
					viewModel.onDetailClick();
				}
				break;
			}
			case 2: {
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				// viewModel != null
				if (viewModelJavaLangObjectNull) {
					viewModel.onResultClick();
				}
				break;
			}
		}
	}
	/* flag mapping
		flag 0 (0x1L): viewModel.tradeCar
		flag 1 (0x2L): viewModel
		flag 2 (0x4L): null
	flag mapping end*/
}
