/*
 * Binds a guide-video banner layout: the footer title and description come from the chain trade
 * car, then etc, then guideVideo, then footer. Three views forward taps to the banner view object.
 * Setters store a variable, set its dirty bit and request a rebind. executeBindings later takes
 * and clears the bits under the lock and updates only the views whose bits are set. The click
 * listeners are ClickHandler instances with source ids 1 to 3, and taps come back through
 * _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;


import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarEtcModel;
import kr.mimevik.heydealer.model.GuideVideoModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.view.GuideVideoBannerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class GuideVideoBannerBinding extends GuideVideoBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two layout ids that have no binding expressions to their slots in the bindings
     * array (5 for the player view, 6 for the progress bar), so mapBindings can still find them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.exo_player_view, 5);
        sViewsWithIds.put(R.id.pb_player, 6);
    }

    private final CardView cardView;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener detailClickListener;
    private final View.OnClickListener playerClickListener;
    private final HeyDealerTextView titleText;
    private final HeyDealerTextView descriptionText;

    /**
     * Dirty bits: 0x1 tradeCar, 0x2 bannerView, 0x4 full refresh. All bits start set, so the first
     * executeBindings runs every branch.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GuideVideoBannerBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array: slots 0 to 4 are tagged views, and 5 and 6 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the refresh bit is needed, because both branches of executeBindings test masks
            // that include 0x4 (0x5 and 0x4).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 142 or 151 returns false, so the caller knows the variable was not
        // handled.
        if (142 == variableId) {
            setTradeCar((TradeCarModel) variable);
        }
        else if (151 == variableId) {
            setBannerView((GuideVideoBannerView) variable);
        }
        else
            return false;
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // All three source ids lead to the same call. bannerView is read at tap time, which is why
        // changing it (bit 0x2) never triggers a view update in executeBindings.
        switch (sourceId) {
            case 1: {
                GuideVideoBannerView vM = bannerView;
                if (vM != null) {
                    vM.openGuideVideo();
                }
                break;
            }
            case 2: {
                GuideVideoBannerView vM = bannerView;
                if (vM != null) {
                    vM.openGuideVideo();
                }
                break;
            }
            case 3: {
                GuideVideoBannerView vM = bannerView;
                if (vM != null) {
                    vM.openGuideVideo();
                }
                break;
            }
        }
    }

    @Override
    public void setTradeCar(TradeCarModel val) {
        // The field is written before the dirty bit is set, so a rebind triggered by the bit sees
        // the new value.
        this.tradeCar = val;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setBannerView(GuideVideoBannerView val) {
        this.bannerView = val;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setter called while bindings run sets
        // its bit again and causes another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeCarModel tradeCar = this.tradeCar;
        String footerTitle = null;
        String footerDescription = null;
        // Mask 0x5 means tradeCar or refresh. Each link of the chain may be null; a null anywhere
        // leaves both strings null, and both texts are then set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            CarEtcModel etc;
            if (tradeCar != null) {
                etc = tradeCar.getEtc();
            } else {
                etc = null;
            }
            GuideVideoModel guideVideo;
            if (etc != null) {
                guideVideo = etc.getGuideVideo();
            } else {
                guideVideo = null;
            }
            GuideVideoModel.FooterModel footer;
            if (guideVideo != null) {
                footer = guideVideo.getFooter();
            } else {
                footer = null;
            }
            if (footer != null) {
                footerDescription = footer.getDescription();
                footerTitle = footer.getTitle();
            }
        }
        // Listeners are attached only on a full refresh (0x4), because they are created once in
        // the constructor and never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.thumbnail.setOnClickListener(playerClickListener);
            this.playButton.setOnClickListener(detailClickListener);
            this.cardView.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, footerTitle);
            TextViewBindingAdapter.setText(this.descriptionText, footerDescription);
        }
    }

    private GuideVideoBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PlayerView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[6]
            );
        // Clearing the tags removes the layout markers that mapBindings used to locate the views.
        this.thumbnail.setTag(null);
        this.playButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (HeyDealerTextView) bindings[1];
        this.titleText.setTag(null);
        this.descriptionText = (HeyDealerTextView) bindings[2];
        this.descriptionText.setTag(null);
        setRootTag(root);

        // Source ids: 3 for the thumbnail, 1 for the card, 2 for the play button. They match the
        // cases in _internalCallbackOnClick.
        this.playerClickListener = new ClickHandler(this, 3);

        this.closeClickListener = new ClickHandler(this, 1);

        this.detailClickListener = new ClickHandler(this, 2);

        // Schedules the first binding pass. It runs last so that executeBindings finds every view
        // and listener assigned.
        invalidateAll();
    }
}
