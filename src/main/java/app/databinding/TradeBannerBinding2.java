/*
 * Binds a trade banner card with two text views and a navigation icon. The banner's description
 * and title are set as HTML text, and its critical flag chooses both the title color and the card
 * background. A click on the card passes the banner to the view model's handleTradeBanner. Nothing
 * is observed, so only the banner setter and full refreshes cause views to change; the view model
 * is read only when the card is clicked.
 */
package app.databinding;

import app.binding.adapter.TextViewExtensionsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.TradeBannerModel;
import kr.mimevik.heydealer.ui.trade.TradeViewModel;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class TradeBannerBinding2 extends TradeBannerBinding implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Index 3, the navigation icon, is looked up by its view id rather than by tag, so the
   * constructor does not clear its tag like the other views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final View.OnClickListener mCallback5;

  private final ConstraintLayout mboundView0;

  /**
   * Pending-change bits: 0x1 is the banner, 0x2 is the view model and 0x4 is a full refresh from
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.iv_navigation, 3);
  }

  public TradeBannerBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView,
        mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }

  private TradeBannerBinding2(DataBindingComponent paramDataBindingComponent, View paramView,
      Object[] paramArrayOfObject) {
    // The 0 means no local fields are observed, so onFieldChange always returns false.
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[3],
        (HeyDealerTextView)paramArrayOfObject[2], (HeyDealerTextView)paramArrayOfObject[1]);
    this.mboundView0 = (ConstraintLayout) paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.firstTextView.setTag(null);
    this.secondTextView.setTag(null);
    setRootTag(paramView);
    this.mCallback5 = new ClickHandler(this, 1);
    invalidateAll();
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
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView) {
    boolean bool = false;
    TradeBannerModel tradeBannerModel = this.banner;
    TradeViewModel tradeViewModel = this.viewModel;
    if (tradeViewModel != null)
      bool = true;
    if (bool)
      tradeViewModel.handleTradeBanner(tradeBannerModel);
  }

  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // 74 and 154 match the ids notified by setBanner and setViewModel; any other id returns false.
    if (74 == paramInt) {
      setBanner((TradeBannerModel)paramObject);
    } else {
      if (154 != paramInt)
        return false;
      setViewModel((TradeViewModel)paramObject);
    }
    return true;
  }

  public void setBanner(TradeBannerModel paramTradeBannerModel) {
    this.banner = paramTradeBannerModel;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  public void setViewModel(TradeViewModel paramTradeViewModel) {
    this.viewModel = paramTradeViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(154);
    // Setting only the view model (0x2) makes executeBindings change nothing, because the click
    // callback reads it later.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    TradeBannerModel tradeBannerModel = this.banner;
    // Set when the banner changed or on a full refresh.
    long bannerFlags = dirtyFlags & 0x5L;
    String title = null;
    Drawable drawable = null;
    String description;
    int textColor;
    if (bannerFlags != 0L) {
      boolean critical;
      if (tradeBannerModel != null) {
        title = tradeBannerModel.getTitle();
        critical = tradeBannerModel.isCritical();
        description = tradeBannerModel.getDescription();
      } else {
        description = null;
        // With no banner, critical is false, so the card falls back to the non-critical color and
        // background with empty texts.
        critical = false;
      }
      if (bannerFlags != 0L) {
        long colorFlags;
        long drawableFlags;
        if (critical) {
          colorFlags = dirtyFlags | 0x10L;
          drawableFlags = 0x40L;
        } else {
          colorFlags = dirtyFlags | 0x8L;
          drawableFlags = 0x20L;
        }
        dirtyFlags = colorFlags | drawableFlags;
      }
      // Example: a critical banner gives the critical dark color and the critical background
      // drawable; otherwise the base primary color and the gray background are used.
      textColor = ViewDataBinding.getColorFromResource(this.secondTextView,
          critical ? R.color.critical_dark : R.color.base_primary);
      Context context;
      int drawableResId;
      if (critical) {
        context = this.mboundView0.getContext();
        drawableResId = R.drawable.bg_critical_8_radius_4dp;
      } else {
        context = this.mboundView0.getContext();
        drawableResId = R.drawable.bg_base_gray2_radius_4dp;
      }
      drawable = AppCompatResources.getDrawable(context, drawableResId);
    } else {
      description = null;
      title = null;
      textColor = 0;
    }
    // The background, both texts and the color are written together, so a banner change never
    // leaves the color out of step with the background.
    if ((0x5L & dirtyFlags) != 0L) {
      ViewBindingAdapter.setBackground(this.mboundView0, drawable);
      TextViewExtensionsKt.setHtmlText(this.firstTextView, description, false);
      this.secondTextView.setTextColor(textColor);
      TextViewExtensionsKt.setHtmlText(this.secondTextView, title, false);
    }
    // The click listener is attached once on a full refresh and reads the current fields when
    // clicked.
    if ((dirtyFlags & 0x4L) != 0L)
      this.mboundView0.setOnClickListener(this.mCallback5);
  }
}
