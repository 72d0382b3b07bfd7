/*
 * Binds a dealer view model and an image URL string to a rounded card that holds an image and a
 * text view, and sends card clicks to the view model's share(). Setters and the observed
 * review-count LiveData only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose mask matches. Bit 1
 * is the review count, 2 the view model, 4 the URL text, and 8 the full-refresh bit that every
 * mask includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.dealer.DealerViewModel;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class DealerInfoBinding2 extends DealerBinding7 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener clickListener;
    private long dirtyFlags;

    private final RoundedCornerLayout rootLayout;
    private final ImageView reviewImage;
    private final HeyDealerTextView titleText;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DealerInfoBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Maps the layout's three tagged views into an array indexed 0 to 2, which the private
        // constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 0. Only fieldId 0, the LiveData's own value,
     * sets bit 1, and returning true asks for a rebind; any other fieldId is ignored.
     */
    private boolean onChangeReviewCount(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, because bit 8 alone is enough: every
            // mask tested in executeBindings includes it, so all views refresh.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReviewCount((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        DealerViewModel dealerViewModel = this.viewModel;
        boolean hasViewModel = dealerViewModel != null;
        if (hasViewModel) {
            dealerViewModel.share();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 154 and 74 go to the two setters; any other id returns false so the caller knows
        // this binding has no such variable.
        if (154 == variableId) {
            setViewModel((DealerViewModel) variable);
        } else if (74 != variableId) {
            return false;
        } else {
            setDataText((String) variable);
        }
        return true;
    }

    public void setDataText(String text) {
        this.dealerId = text;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setViewModel(DealerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        boolean countVisible = false;
        String countText = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DealerViewModel dealerViewModel = this.viewModel;
        String imageUrl = this.dealerId;
        // Example: after only setDataText, flags is 4, so masks 14 and 12 match but 11 does not.
        // The image reloads and visibility is recomputed, while the count text stays as it was.
        if ((flags & 15) != 0) {
            if ((flags & 11) != 0) {
                LiveData<Integer> reviewCount = dealerViewModel != null ? dealerViewModel.getReviewCount() : null;
                // Registers or replaces the observer in slot 0 so that later value changes reach
                // onChangeReviewCount; a null LiveData drops the previous registration.
                updateLiveDataRegistration(0, reviewCount);
                Integer count = null;
                if (reviewCount != null) {
                    count = reviewCount.getValue();
                }
                // A count of 12 gives "+12".
                countText = "+" + count;
            }
            if ((flags & 14) != 0 && dealerViewModel != null) {
                // Visibility depends on both the view model and the URL string, which is why mask
                // 14 covers bits 2 and 4; without a view model it stays false.
                countVisible = dealerViewModel.isPhotoReviewLimitReached(imageUrl);
            }
        }
        if ((flags & 8) != 0) {
            // Attached only on a full refresh, since the listener never changes after
            // construction.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((12 & flags) != 0) {
            // The same 1:1 default review drawable is resolved twice from the image view's context
            // and passed as two separate arguments to loadImage.
            ImageLoaderKt.loadImage(this.reviewImage, imageUrl, AppCompatResources.getDrawable(this.reviewImage.getContext(), R.drawable.img_review_default_ratio_1_1), AppCompatResources.getDrawable(this.reviewImage.getContext(), R.drawable.img_review_default_ratio_1_1), null, null, false);
        }
        if ((11 & flags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, countText);
        }
        if ((flags & 14) != 0) {
            ViewExtensionKt.setVisible(this.titleText, countVisible);
        }
    }

    private DealerInfoBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1);
        // Starts with every bit set; invalidateAll at the end narrows this to bit 8, which still
        // forces a full first binding.
        this.dirtyFlags = -1;
        this.rootLayout = (RoundedCornerLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewImage = (ImageView) bindings[1];
        this.reviewImage.setTag(null);
        this.titleText = (HeyDealerTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(view);
        // _internalCallbackOnClick ignores the source id, so every click from this listener calls
        // share().
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

}
