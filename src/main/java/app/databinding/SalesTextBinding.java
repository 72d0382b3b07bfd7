/*
 * Binds two optional texts to two text views and hides each view when its text is empty.
 * setFirstText and setSecondText set bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings
 * updates only the view whose own bit or 0x4 is set. secondText goes to titleView and firstText
 * goes to subtitleView.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kr.mimevik.design.component.text.HeyDealerTextView;

import app.binding.adapter.ViewExtensionKt;

public class SalesTextBinding extends TextLabelsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  private final LinearLayout root;
  private final HeyDealerTextView titleView;
  private final HeyDealerTextView subtitleView;

  public SalesTextBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int i, final Object o, final int d) {
    return false;
  }

  @Override
  public boolean setVariable(final int i, final Object o) {
    // Ids 27 and 139 take a CharSequence. Any other id returns false, and a value that is not a
    // CharSequence throws ClassCastException.
    if (27 == i) {
      setFirstText((CharSequence) o);
    } else if (139 == i) {
      setSecondText((CharSequence) o);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setFirstText(final CharSequence firstText) {
    this.firstText = firstText;
    synchronized (this) {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setSecondText(final CharSequence secondText) {
    this.secondText = secondText;
    synchronized (this) {
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    final CharSequence firstText = this.firstText;
    final CharSequence secondText = this.secondText;

    // TextUtils.isEmpty treats null and zero length alike, so either one hides the view. The false
    // used when the bit is clear is never applied.
    final boolean firstText$notEmpty = (dirtyFlags & 0x5) != 0 ? !TextUtils.isEmpty(firstText) : false;
    final boolean secondText$notEmpty = (dirtyFlags & 0x6) != 0 ? !TextUtils.isEmpty(secondText) : false;

    // For example, setSecondText("") sets 0x2, so titleView gets empty text and is hidden while
    // subtitleView is left unchanged.
    if ((dirtyFlags & 0x6) != 0) {
      TextViewBindingAdapter.setText(this.titleView, secondText);
      ViewExtensionKt.setVisible(this.titleView, secondText$notEmpty);
    }
    if ((dirtyFlags & 0x5) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, firstText);
      ViewExtensionKt.setVisible(this.subtitleView, firstText$notEmpty);
    }
  }

  private SalesTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
    );
    // Slots 0 to 2 are the root and the two text views, which matches the count of 3 given to
    // mapBindings.
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.titleView = (HeyDealerTextView) bindings[1];
    this.titleView.setTag(null);
    this.subtitleView = (HeyDealerTextView) bindings[2];
    this.subtitleView.setTag(null);
    setRootTag(root);

    // invalidate all
    invalidateAll();
  }
}
