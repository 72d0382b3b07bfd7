package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.Date;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding.adapter.ViewExtensionKt;
import app.util2.DateFormatter;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.TradeInfoStatusModel;
import kr.mimevik.heydealer.model.AuctionModel;
import kr.mimevik.heydealer.model.CarTradeModel;
import kr.mimevik.heydealer.model.InitializeAppInfoModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Binds the untact trade result card: trade date, price, registration state and a pass image. The
 * whole root shows only for UNTACT_RESULT.
 */
public class TradeInfoBinding4 extends TradeInfoBinding3 implements ClickHandler.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	@Nullable
	private final android.view.View.OnClickListener imageClickListener;
	@NonNull
	private final android.widget.FrameLayout rootFrame;
	@NonNull
	private final kr.mimevik.design.component.text.HeyDealerTextView dateText;
	@NonNull
	private final kr.mimevik.design.component.text.HeyDealerTextView priceText;
	@NonNull
	private final android.widget.LinearLayout registrationLayout;
	@NonNull
	private final kr.mimevik.design.component.text.HeyDealerTextView expectedDateText;
	@NonNull
	private final android.widget.ImageView passImage;
	@NonNull
	private final kr.mimevik.design.component.text.HeyDealerTextView registrationButton;
	@Nullable
	private final android.view.View.OnClickListener rootClickListener;
	/**
	 * Pending-change bits under this object's lock: 0x1 tradeCar, 0x2 appInfo, 0x4 view model, 0x8
	 * full rebind. Higher bits are only set on the local copy in executeBindings.
	 */
	private long dirtyFlags = -1L;

	public TradeInfoBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private TradeInfoBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two observed fields: slot 0 is viewModel.tradeCar and slot 1 is viewModel.appInfo.
		// bindings[6] becomes the inherited container.
		super(bindingComponent, root, 2
				, (android.widget.FrameLayout) bindings[6]
		);
		this.container.setTag(null);
		this.rootFrame = (android.widget.FrameLayout) bindings[0];
		this.rootFrame.setTag(null);
		this.dateText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1];
		this.dateText.setTag(null);
		this.priceText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
		this.priceText.setTag(null);
		this.registrationLayout = (android.widget.LinearLayout) bindings[3];
		this.registrationLayout.setTag(null);
		this.expectedDateText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[4];
		this.expectedDateText.setTag(null);
		this.passImage = (android.widget.ImageView) bindings[5];
		this.passImage.setTag(null);
		this.registrationButton = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[7];
		this.registrationButton.setTag(null);
		setRootTag(root);
		// listeners
		imageClickListener = new ClickHandler(this, 1);
		// Ids 1 and 2 must match the cases in onCallbackClick.
		rootClickListener = new ClickHandler(this, 2);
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
			// 0x8 is included in both masks 0xd and 0xe, so one full rebind recomputes every value
			// and also sets the click listeners.
			dirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeTradeCar((androidx.lifecycle.MutableLiveData<TradeCarModel>) object, fieldId);
			case 1:
				return onChangeAppInfo((LiveData<InitializeAppInfoModel>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeTradeCar(androidx.lifecycle.MutableLiveData<TradeCarModel> TradeCar, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeAppInfo(LiveData<InitializeAppInfoModel> AppInfo, int fieldId) {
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
		// 154 is the id that setViewModel announces. Other ids return false.
		if (154 == variableId) {
			setViewModel((TradeInfoViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable TradeInfoViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(154);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and clear under the lock, so a change during binding triggers a later pass
		// instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		TradeInfoViewModel viewModel = this.viewModel;
		boolean registrationScheduled = true;
		boolean registrationLayoutVisible = false;
		String expectedDateString = null;
		int registrationButtonTextColor = 0;
		Drawable containerBackground = null;
		String dateString = null;
		Drawable registrationButtonDrawable = null;
		String registrationButtonString = null;
		boolean tradeCarTradeInfoStatusUNTACT_RESULT = false;
		boolean containerVisible = false;
		String priceString = null;
		boolean registrationImageUrlIsNull = false;
		Date tradeCarTradeRegistrationScheduledAt = null;

		if ((dirtyFlags & 0xfL) != 0) {

			// 0xd = 0x1|0x4|0x8. Car-derived values are recomputed for a tradeCar change, a new
			// view model or a full rebind, but not for an appInfo change alone.
			if ((dirtyFlags & 0xdL) != 0) {
				LiveData<TradeCarModel> viewModelTradeCar = null;
				TradeCarModel tradeCarValue = null;
				AuctionModel tradeCarAuction = null;
				TradeInfoStatusModel tradeCarTradeInfoStatus = null;
				CarTradeModel tradeCarTrade = null;
				String tradeCarTradeRegistrationImageUrl = null;
				Integer tradeCarTradeTradedPrice = null;

				if (viewModel != null) {
					// read viewModel.tradeCar
					viewModelTradeCar = viewModel.getTradeCar();
				}
				updateLiveDataRegistration(0, viewModelTradeCar);
				if (viewModelTradeCar != null) {
					// read viewModel.tradeCar.value
					tradeCarValue = viewModelTradeCar.getValue();
				}

				if (tradeCarValue != null) {
					// read viewModel.tradeCar.value.auction
					tradeCarAuction = tradeCarValue.getAuction();
					tradeCarTradeInfoStatus = tradeCarValue.getTradeInfoStatus();
					// read viewModel.tradeCar.value.trade
					tradeCarTrade = tradeCarValue.getTrade();
				}

				Date tradeCarAuctionTradedAt = tradeCarAuction != null ? tradeCarAuction.getTradedAt() : null;
				// A null car or status leaves the root hidden.
				tradeCarTradeInfoStatusUNTACT_RESULT = tradeCarTradeInfoStatus == TradeInfoStatusModel.UNTACT_RESULT;

				if (tradeCarTrade != null) {
					// read viewModel.tradeCar.value.trade.registrationScheduledAt
					tradeCarTradeRegistrationScheduledAt = tradeCarTrade.getRegistrationScheduledAt();
					// read viewModel.tradeCar.value.trade.registrationImageUrl
					tradeCarTradeRegistrationImageUrl = tradeCarTrade.getRegistrationImageUrl();
					// read viewModel.tradeCar.value.trade.tradedPrice
					tradeCarTradeTradedPrice = tradeCarTrade.getTradedPrice();
				}

				dateString = DateFormatter.format2(tradeCarAuctionTradedAt, dateText.getResources().getString(R.string.untact_trade_date_fmt));
				expectedDateString = DateFormatter.format(tradeCarTradeRegistrationScheduledAt, expectedDateText.getResources().getString(R.string.untact_trade_registration_expected_fmt));
				registrationImageUrlIsNull = tradeCarTradeRegistrationImageUrl == null;
				// Any non-null URL counts as a registration image and selects the active styling
				// below.
				boolean hasRegistrationImage = tradeCarTradeRegistrationImageUrl != null;
				priceString = priceText.getResources().getString(R.string.untact_trade_price_fmt, tradeCarTradeTradedPrice);
				if ((dirtyFlags & 0xdL) != 0) {
					if (registrationImageUrlIsNull) {
						// 0x2000 is read after this block to decide the registration layout.
						dirtyFlags |= 0x2000L;
					}
					else {
						dirtyFlags |= 0x1000L;
					}
				}
				if ((dirtyFlags & 0xdL) != 0) {
					if (hasRegistrationImage) {
						dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L;
					}
					else {
						dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L;
					}
				}
				// With an image: active button text, white background, navy text and blue pass
				// icon. Without one: the none text, navy2 background, navy_10 text and gray icon.
				registrationButtonString = registrationButton.getResources().getString(hasRegistrationImage ? R.string.untact_trade_registration_button : R.string.untact_trade_registration_none_button);
				containerBackground = AppCompatResources.getDrawable(container.getContext(), hasRegistrationImage ? R.drawable.bg_white_stroke_navy_4_radius_4dp_shadow_navy_12_a8 : R.drawable.bg_navy2_stroke_navy_4_radius_4dp_shadow_navy_12_a8);
				registrationButtonTextColor = ViewDataBinding.getColorFromResource(registrationButton, hasRegistrationImage ? R.color.navy : R.color.navy_10);
				registrationButtonDrawable = AppCompatResources.getDrawable(registrationButton.getContext(), hasRegistrationImage ? R.drawable.ic_pass_blue : R.drawable.ic_pass_gray);
			}
			// 0xe = 0x2|0x4|0x8, so appInfo-derived visibility is not recomputed for tradeCar
			// changes.
			if ((dirtyFlags & 0xeL) != 0) {
				LiveData<InitializeAppInfoModel> viewModelAppInfo = null;
				InitializeAppInfoModel appInfo = null;
				InitializeAppInfoModel.Po appInfoPo = null;

				if (viewModel != null) {
					// read viewModel.appInfo
					viewModelAppInfo = viewModel.getInitializeAppInfo();
				}
				updateLiveDataRegistration(1, viewModelAppInfo);
				if (viewModelAppInfo != null) {
					appInfo = viewModelAppInfo.getValue();
				}
				if (appInfo != null) {
					// read viewModel.appInfo.value.po
					appInfoPo = appInfo.getPo();
				}
				// read !viewModel.appInfo.value.po.p23p
				containerVisible = !(appInfoPo != null ? appInfoPo.getP23p() : false);
			}
		}
		// the registration layout shows only without a registration image and with a scheduled date
		if ((dirtyFlags & 0x2000L) == 0 || tradeCarTradeRegistrationScheduledAt == null) {
			registrationScheduled = false;
		}
		if ((dirtyFlags & 0xdL) != 0 && registrationImageUrlIsNull) {
			// Example: no image plus a scheduled date gives visible. An image or a null date
			// leaves it false.
			registrationLayoutVisible = registrationScheduled;
		}

		if ((dirtyFlags & 0xdL) != 0) {
			ViewBindingAdapter.setBackground(this.container, containerBackground);
			ViewExtensionKt.setVisible(this.rootFrame, tradeCarTradeInfoStatusUNTACT_RESULT);
			TextViewBindingAdapter.setText(this.dateText, dateString);
			TextViewBindingAdapter.setText(this.priceText, priceString);
			ViewExtensionKt.setVisibleNullable(this.registrationLayout, registrationLayoutVisible);
			TextViewBindingAdapter.setText(this.expectedDateText, expectedDateString);
			TextViewBindingAdapter.setDrawableLeft(this.registrationButton, registrationButtonDrawable);
			TextViewBindingAdapter.setText(this.registrationButton, registrationButtonString);
			this.registrationButton.setTextColor(registrationButtonTextColor);
		}
		// The listeners are fixed, so only a full rebind sets them.
		if ((dirtyFlags & 0x8L) != 0) {
			this.container.setOnClickListener(this.rootClickListener);
			this.passImage.setOnClickListener(this.imageClickListener);
		}
		// Kept apart from the 0xd block, so an appInfo change updates only the container's
		// visibility.
		if ((dirtyFlags & 0xeL) != 0) {
			ViewExtensionKt.setVisible(this.container, containerVisible);
		}
	}

	// callbacks
	@Override
	public final void _internalCallbackOnClick(int _internalCallbackNumber, View callbackArg_0) {
		// localize variables for thread safety
		// viewModel
		TradeInfoViewModel viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;

		switch (_internalCallbackNumber) {
			// Case 1 comes from the pass image and case 2 from the container. Either is dropped
			// while no view model is set.
			case 1: {
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				// viewModel != null
				if (viewModelJavaLangObjectNull) {
					viewModel.showRegistrationImage();
				}
				break;
			}
			case 2: {
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				// viewModel != null
				if (viewModelJavaLangObjectNull) {
					viewModel.showBidHistory();
				}
				break;
			}
		}
	}
	/* flag mapping
		flag 0 (0x1L): viewModel.tradeCar
		flag 1 (0x2L): viewModel.appInfo
		flag 2 (0x4L): viewModel
		flag 3 (0x8L): null
	flag mapping end*/
}
