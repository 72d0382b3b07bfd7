/*
 * Binds a trade-info view model's live data to an untact-bid card made of a progress bar, a bid
 * count, a price, remaining-time text, a gif area and an included bid button layout. Each of the
 * eight live data sources is registered under its own local field slot, and a change in one sets
 * its own dirty bit. Setting the view model sets bit 0x100, and a full invalidation sets 0x200;
 * either one forces every source to be read again. executeBindings computes values for each dirty
 * group and applies each view update under the same mask, then runs the included binding's pending
 * work. Three click handlers dispatch by source id to view model actions.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import app.binding.adapter.TextViewExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.time.ProgressBarKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.CarStatusModel;
import kr.mimevik.heydealer.enums.TradeInfoStatusModel;
import kr.mimevik.heydealer.model.AuctionModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class TradeInfoUntactBidBinding extends TradeInfoBinding implements ClickHandler.Listener {

	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	private static final SparseIntArray VIEWS_WITH_IDS;

	static {
		// The IncludedLayouts size of 19 matches the bindings array. The included button layout
		// sits inside slot 2 (the constraint layout), and its binding is stored at slot 14.
		INCLUDES = new ViewDataBinding.IncludedLayouts(19) ;
		final String[] includedLayouts = {"layout_trade_untact_bid_btn"};
		final int[] includedLayoutIds = {R.layout.layout_trade_untact_bid_btn};
		INCLUDES.setIncludes(2,
			includedLayouts , new int[]{14}, includedLayoutIds) ;
		VIEWS_WITH_IDS = new SparseIntArray() ;
		// These four views are found by id and fill slots 15 to 18. Slots 16 and 18 are the
		// barriers, and all four are passed to the superclass.
		VIEWS_WITH_IDS.put(R.id.view_bid_remain_time_description, 15) ;
		VIEWS_WITH_IDS.put(R.id.barrier_top, 16) ;
		VIEWS_WITH_IDS.put(R.id.tv_price_suffix, 17) ;
		VIEWS_WITH_IDS.put(R.id.barrier_bottom, 18) ;
	}

	// views
	private final LinearLayout bidLayout;
	private final EmptyBinding2 bidButtonBinding;
	private final View.OnClickListener bidListClickListener;
	private final ProgressBar progressBar;
	private final ImageView imageView;
	private final FrameLayout gifContainer;
	private final HeyDealerTextView availableBidView ;
	private final View.OnClickListener updateClickListener;
	private final HeyDealerTextView countView;
	private final View.OnClickListener zeroSellAppealClickListener;
	private final ConstraintLayout constraintLayout;

	public TradeInfoUntactBidBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
	}
	private TradeInfoUntactBidBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Eight is the number of observed live data slots, matching cases 0 to 7 in onFieldChange.
		super(bindingComponent, root, 8
			, (androidx.constraintlayout.widget.Barrier) bindings[18]
			, (androidx.constraintlayout.widget.Barrier) bindings[16]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
			, (pl.droidsonroids.gif.GifImageView) bindings[7]
			, (kr.mimevik.design.component.text.HeyDealerTextView) bindings[6]
			, (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3]
			, (kr.mimevik.design.component.text.HeyDealerTextView) bindings[17]
			, (kr.mimevik.design.component.text.HeyDealerTextView) bindings[9]
			, (kr.mimevik.design.component.text.HeyDealerTextView) bindings[8]
			, (android.widget.LinearLayout) bindings[15]
			, (android.widget.LinearLayout) bindings[11]
			);
		this.root.setTag(null);
		this.loadingGif.setTag(null);
		this.bidLayout = (android.widget.LinearLayout) bindings[0];
		this.bidLayout.setTag(null);
		this.progressBar = (android.widget.ProgressBar) bindings[1];
		this.progressBar.setTag(null);
		this.gifContainer = (android.widget.FrameLayout) bindings[10];
		this.gifContainer.setTag(null);
		this.imageView = (android.widget.ImageView) bindings[12];
		this.imageView.setTag(null);
		this.countView = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[13];
		this.countView.setTag(null);
		this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
		this.constraintLayout.setTag(null);
		this.bidButtonBinding = (EmptyBinding2) bindings[14];
		// This links the included button binding to this one, and setLifecycleOwner,
		// invalidateAll, hasPendingBindings and executeBindings below all forward to it as well.
		setContainedBinding(this.bidButtonBinding);
		this.availableBidView = (HeyDealerTextView) bindings[4];
		this.availableBidView.setTag(null);
		this.priceView.setTag(null);
		this.distanceView.setTag(null);
		this.dateView.setTag(null);
		this.statusView.setTag(null);
		this.detailLayout.setTag(null);
		setRootTag(root);
		// listeners
		bidListClickListener = new ClickHandler(this, 3);
		updateClickListener = new ClickHandler(this, 1);
		zeroSellAppealClickListener = new ClickHandler(this, 2);
		invalidateAll();
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// The included binding gets the same lifecycle owner, so its own live data observation
		// follows the same lifecycle as this binding.
		bidButtonBinding.setLifecycleOwner(owner);
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// A full invalidation sets 0x200 alone. Every group mask in executeBindings includes
			// 0x200 (for example 0x301 and 0x308), so this bit alone makes the pass read all eight
			// sources again.
			mDirtyFlags = 0x200L;
		}
		bidButtonBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included button binding also counts, so this binding is not reported
		// as settled while its child still has bindings to run.
		if (bidButtonBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot that executeBindings passes to updateLiveDataRegistration. Slot
		// 0 is the trade car, 1 is getHasNewBid, 2 is zero selling improvement, 3 is
		// getHighestBidPrice, 4 is bid progress, 5 is getHighestBidRaised, 6 is has bids and 7 is
		// remain time.
		switch (localFieldId) {
			case 0 :
				return onChangeTradeCar((androidx.lifecycle.MutableLiveData<TradeCarModel>) object, fieldId);
			case 1 :
				return onChangeCanShowCarStatus((LiveData<Boolean>) object, fieldId);
			case 2 :
				return onChangeZeroSellingImprovement((LiveData<Boolean>) object, fieldId);
			case 3 :
				return onChangeBidCount((LiveData<Integer>) object, fieldId);
			case 4 :
				return onChangeBidProgress((LiveData<Integer>) object, fieldId);
			case 5 :
				return onChangeRegistrationFlag((LiveData<Boolean>) object, fieldId);
			case 6 :
				return onChangeHasBids((LiveData<Boolean>) object, fieldId);
			case 7 :
				return onChangeRemainTime((LiveData<Long>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTradeCar(androidx.lifecycle.MutableLiveData<TradeCarModel> tradeCar, int fieldId) {
		// Only fieldId 0 sets the bit for this slot and returns true; any other fieldId returns
		// false and leaves the flags unchanged. The seven handlers below follow the same pattern,
		// each with its own bit from 0x2 to 0x80.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
		}
	private boolean onChangeCanShowCarStatus(LiveData<Boolean> canShowCarStatus, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
		}
	private boolean onChangeZeroSellingImprovement(LiveData<Boolean> zeroSellingImprovement, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
		}
	private boolean onChangeBidCount(LiveData<Integer> bidCount, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
		}
	private boolean onChangeBidProgress(LiveData<Integer> bidProgress, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
		}
	private boolean onChangeRegistrationFlag(LiveData<Boolean> registrationFlag, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
		}
	private boolean onChangeHasBids(LiveData<Boolean> hasBids, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
		}
	private boolean onChangeRemainTime(LiveData<Long> remainTime, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
		}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only variable id 154 is accepted; any other id returns false.
		if (154 == variableId) {
			setViewModel((TradeInfoViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setViewModel(TradeInfoViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// Bit 0x100 is part of every group mask, so a new view model causes all eight live
			// data sources to be read and registered again.
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(154);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// The flags are taken and cleared under the lock, so a live data change that arrives
			// during this pass sets fresh bits that wait for a later pass.
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		TradeInfoViewModel viewModel = this.viewModel;
		String bidsCountText;
		int bidButtonVisibility;
		long remainTime;
		Integer bidCount;
		boolean registrationFlag;
		boolean hasBids;
		boolean notZeroSellingImprovement;
		TradeCarModel tradeCar;
		androidx.lifecycle.MutableLiveData<TradeCarModel> tradeCarLiveData;
		boolean hasBidCount;
		int progressStatusColor;
		int bidProgress;
		boolean canShowCarStatus;
		boolean noBidCount;
		int detailLayoutVisibility;
		String priceTitle;
		String remainTimeTitle;

		// 0x3ff covers bits 0 to 9: all eight sources, the view model and invalidate-all. When
		// none of them is set, the else branch gives every value its default.
		if ((dirtyFlags & 0x3ffL) != 0) {
			// 0x301 is the trade car bit plus the view model and invalidate-all bits; the same
			// mask guards the block that applies these values to the views.
			long tradeCarDirtyFlags = dirtyFlags & 0x301L;
			if (tradeCarDirtyFlags != 0) {
				// read viewModel.tradeCar
				tradeCarLiveData = viewModel != null ? viewModel.getTradeCar() : null;
				// Registering slot 0 moves observation to the current live data, or drops it when
				// the view model is null, so later changes arrive through onChangeTradeCar.
				updateLiveDataRegistration(0, tradeCarLiveData);
				tradeCar = tradeCarLiveData != null ? tradeCarLiveData.getValue() : null;
				AuctionModel auction;
				CarStatusModel status;
				if (tradeCar != null) {
					auction = tradeCar.getAuction();
					status = tradeCar.getStatus();
				} else {
					status = null;
					auction = null;
				}
				// A missing car or auction counts as zero bids. For example, a null tradeCar gives
				// bidsCount 0 and hasAuctionBids false, which makes the detail layout INVISIBLE
				// and the bid button GONE.
				int bidsCount = auction != null ? auction.getBidsCount() : 0;
				// approved chooses between the ongoing and completed price titles, and between the
				// remaining-time and available-bid titles.
				boolean approved = status == CarStatusModel.APPROVED;
				if (tradeCarDirtyFlags != 0) {
					if (approved) {
						dirtyFlags |= 0x8000L;
						dirtyFlags |= 0x80000L;
					}
					else {
						dirtyFlags |= 0x4000L;
						dirtyFlags |= 0x40000L;
					}
				}
				// A null status gives a progress color of 0.
				progressStatusColor = status != null ? status.getProgressStatusColor() : 0;
				boolean hasAuctionBids = bidsCount > 0;
				bidsCountText = countView.getResources().getString(R.string.count_fmt, Integer.valueOf(bidsCount));
				priceTitle = distanceView.getResources().getString(approved
						? R.string.untact_bid_highest_price_ing
						: R.string.untact_bid_highest_price_complete);
				remainTimeTitle = availableBidView.getResources().getString(approved
						? R.string.untact_bid_remain_time
						: R.string.untact_bid_available_bid);
				if ((dirtyFlags & 0x301L) != 0) {
					if (hasAuctionBids) {
						dirtyFlags |= 0x800L;
						dirtyFlags |= 0x2000L;
					}
					else {
						dirtyFlags |= 0x400L;
						dirtyFlags |= 0x1000L;
					}
				}
				// INVISIBLE keeps the detail layout's space while it is hidden, whereas GONE
				// removes the bid button from the layout.
				detailLayoutVisibility = hasAuctionBids ? View.VISIBLE : View.INVISIBLE;
				bidButtonVisibility = hasAuctionBids ? View.VISIBLE : View.GONE;
			} else {
				// These defaults are never applied to views, because the 0x301 view block is
				// skipped whenever this branch is taken.
				progressStatusColor = 0;
				bidButtonVisibility = 0;
				detailLayoutVisibility = 0;
				remainTimeTitle = null;
				tradeCarLiveData = null;
				bidsCountText = null;
				priceTitle = null;
				tradeCar = null;
			}

			if ((dirtyFlags & 0x302L) != 0) {
				// read viewModel.canShowCarStatus
				LiveData<Boolean> canShowCarStatusLiveData = viewModel != null ? viewModel.getHasNewBid() : null;
				updateLiveDataRegistration(1, canShowCarStatusLiveData);
				canShowCarStatus = safeUnbox(canShowCarStatusLiveData != null ? canShowCarStatusLiveData.getValue() : null);
			} else {
				canShowCarStatus = false;
			}

			long zeroSellingDirtyFlags = dirtyFlags & 0x305L;
			if (zeroSellingDirtyFlags != 0) {
				// read viewModel.zeroSellingImprovement
				LiveData<Boolean> zeroSellingImprovementLiveData = viewModel != null ? viewModel.getZeroSellingImprovement() : null;
				updateLiveDataRegistration(2, zeroSellingImprovementLiveData);
				// A null Boolean unboxes to false, so notZeroSellingImprovement is true when the
				// value is unset or the view model is missing.
				notZeroSellingImprovement = !safeUnbox(zeroSellingImprovementLiveData != null ? zeroSellingImprovementLiveData.getValue() : null);
				if (zeroSellingDirtyFlags != 0) {
					// 0x20000 records that the improvement is off, and it enables the untact-bid
					// check further down; 0x10000 records that it is on.
					if (notZeroSellingImprovement) {
							dirtyFlags |= 0x20000L;
					}
					else {
							dirtyFlags |= 0x10000L;
					}
				}
			} else {
				notZeroSellingImprovement = false;
			}

			if ((dirtyFlags & 0x308L) != 0) {
				// read viewModel.bidCount
				LiveData<Integer> bidCountLiveData = viewModel != null ? viewModel.getHighestBidPrice() : null;
				updateLiveDataRegistration(3, bidCountLiveData);
				// bidCount stays boxed for the price animation, while its unboxed copy (null
				// becomes 0) decides the visibility pair. At 0, statusView shows and root hides; a
				// positive value does the reverse, and a negative value hides both.
				bidCount = bidCountLiveData != null ? bidCountLiveData.getValue() : null;
				int bidCountValue = safeUnbox(bidCount);
				noBidCount = bidCountValue == 0;
				hasBidCount = bidCountValue > 0;
			} else {
				bidCount = null;
				hasBidCount = false;
				noBidCount = false;
			}

			if ((dirtyFlags & 0x310L) != 0) {
				// read viewModel.bidProgress
				LiveData<Integer> bidProgressLiveData = viewModel != null ? viewModel.getBidProgress() : null;
				updateLiveDataRegistration(4, bidProgressLiveData);
				// A null progress unboxes to 0.
				bidProgress = safeUnbox(bidProgressLiveData != null ? bidProgressLiveData.getValue() : null);
			} else {
				bidProgress = 0;
			}

			if ((dirtyFlags & 0x320L) != 0) {
				// read viewModel.registrationFlag
				LiveData<Boolean> registrationFlagLiveData = viewModel != null ? viewModel.getHighestBidRaised() : null;
				updateLiveDataRegistration(5, registrationFlagLiveData);
				registrationFlag = safeUnbox(registrationFlagLiveData != null ? registrationFlagLiveData.getValue() : null);
			} else {
				registrationFlag = false;
			}

			if ((dirtyFlags & 0x340L) != 0) {
				// read viewModel.hasBids
				LiveData<Boolean> hasBidsLiveData = viewModel != null ? viewModel.getHasBids() : null;
				updateLiveDataRegistration(6, hasBidsLiveData);
				hasBids = safeUnbox(hasBidsLiveData != null ? hasBidsLiveData.getValue() : null);
			} else {
				hasBids = false;
			}

			if ((dirtyFlags & 0x380L) != 0) {
				// read viewModel.remainTime
				LiveData<Long> remainTimeLiveData = viewModel != null ? viewModel.getRemainTime() : null;
				updateLiveDataRegistration(7, remainTimeLiveData);
				// A null remaining time unboxes to 0L.
				remainTime = safeUnbox(remainTimeLiveData != null ? remainTimeLiveData.getValue() : null);
			} else {
				remainTime = 0L;
			}
		} else {
			notZeroSellingImprovement = false;
			registrationFlag = false;
			bidProgress = 0;
			bidCount = null;
			progressStatusColor = 0;
			hasBidCount = false;
			remainTimeTitle = null;
			bidsCountText = null;
			priceTitle = null;
			bidButtonVisibility = 0;
			detailLayoutVisibility = 0;
			noBidCount = false;
			canShowCarStatus = false;
			tradeCarLiveData = null;
			tradeCar = null;
			hasBids = false;
			remainTime = 0L;
		}
		// batch finished
		boolean untactBid;
		// This runs only when zero selling improvement is off in this pass. The trade car is read
		// and registered again here because, if only the zero selling bit was dirty, the car group
		// above was skipped and tradeCar is still null.
		if ((dirtyFlags & 0x20000L) != 0) {
			// read viewModel.tradeCar.getValue().tradeInfoStatus == UNTACT_BID
			androidx.lifecycle.MutableLiveData<TradeCarModel> tradeCarLiveData1 = viewModel != null ? viewModel.getTradeCar() : tradeCarLiveData;
			updateLiveDataRegistration(0, tradeCarLiveData1);
			if (tradeCarLiveData1 != null) {
				tradeCar = tradeCarLiveData1.getValue();
			}
			// untactBid is true only when the car's trade info status equals UNTACT_BID; a null
			// car gives false.
			untactBid = (tradeCar != null ? tradeCar.getTradeInfoStatus() : null) == TradeInfoStatusModel.UNTACT_BID;
		} else {
			untactBid = false;
		}
		// This uses the same mask as the zero selling group, so the bid layout is updated only
		// when that group was recomputed in this pass.
		long zeroSellingDirtyFlags = dirtyFlags & 0x305L;
		// the layout is shown only for an untact bid while zero selling improvement is off
		boolean bidLayoutVisible = zeroSellingDirtyFlags != 0 ? (notZeroSellingImprovement ? untactBid : false) : false;
		// batch finished

		if ((dirtyFlags & 0x308L) != 0) {
					// root is shown only for a positive highest bid value, and statusView only for
					// exactly 0.
					ViewExtensionKt.setVisible(this.root, hasBidCount);
					TextView priceView = this.priceView;
					app.binding.time.TextViewExtensionsKt.animateNumber(priceView, bidCount, null, priceView.getResources().getString(R.string.number_fmt), 500L);
					ViewExtensionKt.setVisible(this.statusView, noBidCount);
			}
		if ((dirtyFlags & 0x320L) != 0) {
					// The loading gif's visibility follows getHighestBidRaised.
					ViewExtensionKt.setVisible(this.loadingGif, registrationFlag);
			}
		if (zeroSellingDirtyFlags != 0) {
					ViewExtensionKt.setVisible(this.bidLayout, bidLayoutVisible);
			}
		if ((dirtyFlags & 0x310L) != 0) {
					this.progressBar.setProgress(bidProgress);
			}
		if ((dirtyFlags & 0x301L) != 0) {
					// All values derived from the car are applied together under 0x301, including
					// the included button's root visibility and the status color passed to the
					// date view.
					ProgressBarKt.setProgressTintColor(this.progressBar, progressStatusColor);
					TextViewBindingAdapter.setText(this.countView, bidsCountText);
					this.bidButtonBinding.getRoot().setVisibility(bidButtonVisibility);
					TextViewBindingAdapter.setText(this.availableBidView, remainTimeTitle);
					TextViewBindingAdapter.setText(this.distanceView, priceTitle);
					TextViewExtensionsKt.setTextColorIfPositive(this.dateView, progressStatusColor);
					this.detailLayout.setVisibility(detailLayoutVisibility);
			}
		if ((dirtyFlags & 0x200L) != 0) {
					// Click listeners are attached only on a full invalidation. The handlers read
					// this.viewModel at click time, so a later view model change needs no
					// rewiring.
					this.gifContainer.setOnClickListener(zeroSellAppealClickListener);
					this.bidButtonBinding.getRoot().setOnClickListener(updateClickListener);
					this.detailLayout.setOnClickListener(bidListClickListener);
			}
		if ((dirtyFlags & 0x340L) != 0) {
					// The gif container is shown while getHasBids is true.
					ViewExtensionKt.setVisible(this.gifContainer, hasBids);
			}
		if ((dirtyFlags & 0x302L) != 0) {
					ViewExtensionKt.setVisible(this.imageView, canShowCarStatus);
			}
		if ((dirtyFlags & 0x380L) != 0) {
					TextView dateView = this.dateView;
					// The remaining time is shown in dateView, with untact_bid_remain_time_fmt
					// passed as the format.
					TextViewExtensionsKt.setDurationText(dateView, remainTime, null, dateView.getResources().getString(R.string.untact_bid_remain_time_fmt));
			}
		// The included button binding's pending work runs at the end of every pass, whatever flags
		// were set.
		executeBindingsOn(bidButtonBinding);
	}
	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				// viewModel != null
				boolean viewModelNotNull = false;
				// viewModel
				TradeInfoViewModel viewModel = this.viewModel;
				// viewModel != null
				viewModelNotNull = (viewModel) != (null);
				// Each case reads the view model at click time and does nothing when none is set.
				if (viewModelNotNull) {
					viewModel.updateTradeCar();
				}
				break;
			}
			case 2: {
				// viewModel != null
				boolean viewModelNotNull = false;
				// viewModel
				TradeInfoViewModel viewModel = this.viewModel;
				// viewModel != null
				viewModelNotNull = (viewModel) != (null);
				if (viewModelNotNull) {
					viewModel.showZeroSellAppeal();
				}
				break;
			}
			case 3: {
				// viewModel != null
				boolean viewModelNotNull = false;
				// viewModel
				TradeInfoViewModel viewModel = this.viewModel;
				// viewModel != null
				viewModelNotNull = (viewModel) != (null);
				if (viewModelNotNull) {
					viewModel.showUntactTradeBidList();
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.tradeCar
		flag 1 (0x2L): viewModel.canShowCarStatus
		flag 2 (0x4L): viewModel.zeroSellingImprovement
		flag 3 (0x8L): viewModel.bidCount
		flag 4 (0x10L): viewModel.bidProgress
		flag 5 (0x20L): viewModel.registrationFlag
		flag 6 (0x40L): viewModel.hasBids
		flag 7 (0x80L): viewModel.remainTime
		flag 8 (0x100L): viewModel
		flag 9 (0x200L): invalidate all
		flag 16 (0x10000L): viewModel.zeroSellingImprovement is true
		flag 17 (0x20000L): viewModel.zeroSellingImprovement is false
	flag mapping end*/
}
