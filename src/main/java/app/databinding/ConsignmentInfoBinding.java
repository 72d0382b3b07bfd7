/*
 * Turns the view model's trade car and selected bid price into the consignment section's texts,
 * its driver or seller image and its visibility. Observer callbacks and setViewModel each set a
 * dirty bit and request a rebind. executeBindings then snapshots the bits, re-registers both
 * LiveData slots, walks from trade car to auction to consignment, and writes only the views whose
 * bit group changed. Bits 0x1, 0x2, 0x4 and 0x8 stand for trade car, selected bid price, view
 * model and full rebind; higher bits record branch outcomes within one pass.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import app.binding.adapter.ImageLoaderKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.Date;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.TradeInfoStatusModel;
import kr.mimevik.heydealer.model.AuctionModel;
import kr.mimevik.heydealer.model.BankModel;
import kr.mimevik.heydealer.model.ConsignmentModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;
import app.binding.time.TextViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the consignment part of the trade info screen from the view model's trade car and
 * selected bid price. The whole container stays hidden unless the trade status is CONSIGNMENT and
 * the auction carries a consignment.
 */
public class ConsignmentInfoBinding extends TradeInfoBinding5  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout containerLayout;
    @NonNull
    private final HeyDealerTextView statusText;
    @NonNull
    private final HeyDealerTextView reserveTimeText;
    @NonNull
    private final HeyDealerTextView visitTimeText;
    @NonNull
    private final HeyDealerTextView accountText;
    @NonNull
    private final BaseCircleImageView driverImage;
    @NonNull
    private final BaseCircleImageView sellerImage;
    @NonNull
    private final HeyDealerTextView nameText;

    public ConsignmentInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one per view from the root container to the name text; no view is looked up
        // by id alone, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConsignmentInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: 0 for the trade car, 1 for the selected
        // bid price.
        super(bindingComponent, root, 2);
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been placed in its slot.
        this.containerLayout.setTag(null);
        this.statusText = (HeyDealerTextView) bindings[1];
        this.statusText.setTag(null);
        this.reserveTimeText = (HeyDealerTextView) bindings[2];
        this.reserveTimeText.setTag(null);
        this.visitTimeText = (HeyDealerTextView) bindings[3];
        this.visitTimeText.setTag(null);
        this.accountText = (HeyDealerTextView) bindings[4];
        this.accountText.setTag(null);
        this.driverImage = (kr.mimevik.library.ui.common.BaseCircleImageView) bindings[5];
        this.driverImage.setTag(null);
        this.sellerImage = (kr.mimevik.library.ui.common.BaseCircleImageView) bindings[6];
        this.sellerImage.setTag(null);
        this.nameText = (HeyDealerTextView) bindings[7];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xd and 0xf masks, so the next pass rewrites every
                // view.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is the trade car and slot 1 the selected bid price, matching the
        // updateLiveDataRegistration calls in executeBindings; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onTradeCarChanged((androidx.lifecycle.MutableLiveData<TradeCarModel>) observable, fieldId);
            case 1 :
                return onSelectedBidPriceChanged((androidx.lifecycle.LiveData<java.lang.String>) observable, fieldId);
        }
        return false;
    }
    private boolean onTradeCarChanged(androidx.lifecycle.MutableLiveData<TradeCarModel> TradeCar, int fieldId) {
        // Only fieldId 0, the whole-value change reported for a LiveData, marks the binding dirty;
        // returning false for other ids tells the base class that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Selected bid price changes set 0x2, which lies outside the 0xd group, so they refresh only
     * the account text.
     */
    private boolean onSelectedBidPriceChanged(androidx.lifecycle.LiveData<java.lang.String> SelectedBidPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 154 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id is refused with false.
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model rereads both LiveData and refreshes
            // every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        // The rebind is requested after the flag is set, so the scheduled pass sees bit 0x4.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeInfoViewModel viewModel = this.viewModel;
        // Starts true and is cleared unless both the consignment status bit and a consignment are
        // present.
        boolean consignmentShown = true;
        ConsignmentModel consignment;
        ConsignmentModel.Driver driver;
        String visitTimeString;
        String driverProfileImageUrl;
        String accountString;
        boolean isConsignmentStatus;
        int nameTextColor;
        Date reserveAt;
        String statusDisplay;
        boolean hasDriver;
        boolean noDriver;
        // With no bit in 0xf there is nothing to do: every value defaults to null, false or 0, and
        // no view is written.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData tradeCar;
            LiveData<String> selectedBidPrice;
            if (viewModel != null) {
                tradeCar = viewModel.getTradeCar();
                selectedBidPrice = viewModel.getSelectedBidPrice();
            } else {
                selectedBidPrice = null;
                tradeCar = null;
            }
            // Registration follows the current view model on each pass; a null LiveData here drops
            // the observer for that slot.
            updateLiveDataRegistration(0, tradeCar);
            updateLiveDataRegistration(1, selectedBidPrice);
            TradeCarModel tradeCarValue;
            if (tradeCar != null) {
                tradeCarValue = (TradeCarModel) tradeCar.getValue();
            } else {
                tradeCarValue = null;
            }
            // The selected bid price feeds only the account string.
            String selectedBidPriceValue = selectedBidPrice != null ? selectedBidPrice.getValue() : null;
            AuctionModel auction;
            // A null view model, LiveData or value makes every downstream model null rather than
            // throwing.
            if (tradeCarValue != null) {
                auction = tradeCarValue.getAuction();
            } else {
                auction = null;
            }
            if (auction != null) {
                consignment = auction.getConsignment();
            } else {
                consignment = null;
            }
            // 0xd means trade car, view model or full rebind; a change to the selected bid price
            // alone skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                String address;
                if (consignment != null) {
                    driver = consignment.getDriver();
                    address = consignment.getAddress();
                    reserveAt = consignment.getReserveAt();
                    statusDisplay = consignment.getStatusDisplay();
                } else {
                    driver = null;
                    address = null;
                    reserveAt = null;
                    statusDisplay = null;
                }
                hasDriver = driver != null;
                noDriver = driver == null;
                // The address fills the format even when the consignment is missing.
                visitTimeString = visitTimeText.getResources().getString(R.string.trade_consignment_visit_time_fmt, address);
                // remember which branch of the driver check was taken
                if (hasDriver) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
                driverProfileImageUrl = driver != null ? driver.getProfileImageUrl() : null;
                // The name is drawn in navy when there is a driver and in navy_8 while waiting for
                // one.
                nameTextColor = getColorFromResource(nameText, hasDriver ? R.color.navy : R.color.navy_8);
            } else {
                // These defaults never reach a view, because the view writes below are gated on
                // the same 0xd mask.
                nameTextColor = 0;
                hasDriver = false;
                noDriver = false;
                visitTimeString = null;
                driverProfileImageUrl = null;
                driver = null;
                reserveAt = null;
                statusDisplay = null;
            }
            String accountNumber;
            BankModel accountBank;
            // A missing consignment or bank leaves the bank name and account number null in the
            // account string.
            if (consignment != null) {
                accountNumber = consignment.getAccountNumber();
                accountBank = consignment.getAccountBank();
            } else {
                accountNumber = null;
                accountBank = null;
            }
            String bankName = accountBank != null ? accountBank.getName() : null;
            // Depends on the selected bid price as well as the consignment, so it is rebuilt for
            // any bit in 0xf.
            accountString = accountText.getResources().getString(R.string.trade_consignment_account, selectedBidPriceValue, bankName, accountNumber);
            if ((dirtyFlags & 0xdL) != 0) {
                // A trade car or status that is null compares unequal to CONSIGNMENT, so the
                // section is treated as not in consignment.
                isConsignmentStatus = (tradeCarValue != null ? tradeCarValue.getTradeInfoStatus() : null) == TradeInfoStatusModel.CONSIGNMENT;
                // 0x200 records a CONSIGNMENT status and is read by the consignmentShown check
                // below; 0x100 marks the other case.
                dirtyFlags |= isConsignmentStatus ? 0x200L : 0x100L;
            } else {
                isConsignmentStatus = false;
            }
        } else {
            isConsignmentStatus = false;
            nameTextColor = 0;
            noDriver = false;
            accountString = null;
            visitTimeString = null;
            reserveAt = null;
            driverProfileImageUrl = null;
            statusDisplay = null;
            consignment = null;
            driver = null;
            hasDriver = false;
        }
        // The driver's name is read only when 0x20 has recorded in this pass that a driver exists.
        String driverName = (dirtyFlags & 0x20L) != 0 && driver != null ? driver.getName() : null;
        // Example: a CONSIGNMENT status sets 0x200, but an auction without a consignment still
        // leaves consignmentShown false and hides the container.
        if ((dirtyFlags & 0x200L) == 0 || consignment == null) {
            consignmentShown = false;
        }
        String nameString;
        boolean containerVisible;
        if ((dirtyFlags & 0xdL) != 0) {
            // Without a driver, the name falls back to the wait_consignment_name string.
            nameString = hasDriver ? driverName : nameText.getResources().getString(R.string.wait_consignment_name);
            containerVisible = isConsignmentStatus && consignmentShown;
        } else {
            nameString = null;
            containerVisible = false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtensionKt.setVisible(this.containerLayout, containerVisible);
            TextViewBindingAdapter.setText(this.statusText, statusDisplay);
            // The reserve time is shown with the reservation_time_emoji_prefix string ahead of the
            // formatted date.
            TextViewExtensionsKt.setFormattedDate(this.reserveTimeText, reserveAt, reserveTimeText.getResources().getString(R.string.reservation_time_emoji_prefix));
            TextViewBindingAdapter.setText(this.visitTimeText, visitTimeString);
            // hasDriver and noDriver are exact opposites here, so exactly one of the driver and
            // seller images is visible after each pass that writes them.
            ViewExtensionKt.setVisible(this.driverImage, hasDriver);
            // With no driver the URL is null, and the driver image is hidden in that case anyway.
            ImageLoaderKt.loadImage(this.driverImage, driverProfileImageUrl, null, null, null, null, false);
            ViewExtensionKt.setVisible(this.sellerImage, noDriver);
            TextViewBindingAdapter.setText(this.nameText, nameString);
            this.nameText.setTextColor(nameTextColor);
        }
        // Includes 0x2, so the account text follows selected bid price changes that the block above
        // ignores.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.accountText, accountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
