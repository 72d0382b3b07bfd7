/*
 * Binds a text-input dialog layout. Each of the six variable setters (title, subtitle, value,
 * suffix, maxLength, dialog) stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later pushes only the changed values into the SuffixEditText and the title view.
 * The dirty bits are 0x1 maxLength, 0x2 value, 0x4 dialog, 0x8 subtitle, 0x10 suffix and 0x20
 * title, and 0x40 means everything, so every view-update mask includes it. The cancel and ok views
 * get click handlers with source ids 1 and 2, which route into _internalCallbackOnClick, and that
 * method reads the dialog field at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.DialogFragment;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.base.view.SuffixEditText;
import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyTextInputDialog;
import kr.mimevik.heydealer.generated.callback.ClickHandler;


public class CarInfoModifyTextInputBinding2 extends CarInfoModifyTextInputBinding implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll narrows the flags to 0x40.
   */
  private long mDirtyFlags = -1;

  private final LinearLayout root;
  private final HeyDealerTextView titleView;
  private final HeyDealerTextView cancelView;
  private final HeyDealerTextView okView;
  private final View.OnClickListener callback1;
  private final View.OnClickListener callback2;

  public CarInfoModifyTextInputBinding2(final DataBindingComponent bindingComponent, final View root) {
    // Five view slots are mapped: 0 root, 1 title, 2 input, 3 cancel and 4 ok, which is the order
    // the private constructor reads them in.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
      // Assigns rather than ORs the flags, because 0x40 on its own already selects every update in
      // executeBindings.
      mDirtyFlags = 0x40;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int i, final Object o, final int d) {
    return false;
  }

  @Override
  public boolean setVariable(final int i, final Object o) {
    // Each id selects one typed setter, and an unknown id returns false so the caller knows this
    // binding has no such variable. A value of the wrong type throws ClassCastException, and a
    // null for id 60 throws when it is unboxed for the int setter.
    if (60 == i) {
      setMaxLength((Integer) o);
    } else if (139 == i) {
      setValue((String) o);
    } else if (151 == i) {
      setDialog((CarInfoModifyTextInputDialog) o);
    } else if (50 == i) {
      setSubtitle((String) o);
    } else if (134 == i) {
      setSuffix((String) o);
    } else if (35 == i) {
      setTitle((String) o);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setTitle(final String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x20;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(final String hintText) {
    this.subtitle = hintText;
    synchronized (this) {
      mDirtyFlags |= 0x8;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  @Override
  public void setMaxLength(final int inputType) {
    // The same number serves as the input type and as the source of the derived maximum length in
    // executeBindings.
    this.maxLength = inputType;
    synchronized (this) {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Override
  public void setSuffix(final String suffixText) {
    this.suffix = suffixText;
    synchronized (this) {
      mDirtyFlags |= 0x10;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }
  @Override
  public void setValue(final String value) {
    this.value = value;
    synchronized (this) {
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }
  @Override
  public void setDialog(final CarInfoModifyTextInputDialog dialog) {
    this.dialog = dialog;
    synchronized (this) {
      // No view update reads bit 0x4, because the dialog is only read when a click arrives.
      mDirtyFlags |= 0x4;
    }
    notifyPropertyChanged(151);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setter called during this pass marks a new
    // rebind instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    final int maxLength = this.maxLength;
    final String value = this.value;
    final String subtitle = this.subtitle;
    final String suffix = this.suffix;
    final String title = this.title;

    // input type 2 allows 7 characters, any other 99
    final int maxLength$number = (dirtyFlags & 0x41) != 0 ? (maxLength == 2 ? 7 : 99) : 0;

    // Each block runs when its own bit or 0x40 is set. For example, after setSuffix only 0x10 is
    // set, so only the suffix block below runs.
    if ((dirtyFlags & 0x48) != 0) {
      this.input.setHint(subtitle);
    }
    // For example, maxLength 2 sets input type 2 and a 7-character limit, while 1 sets input type
    // 1 and a 99 limit. The derived 0 produced when bits 0x41 are clear is never applied, because
    // this block is skipped.
    if ((dirtyFlags & 0x41) != 0) {
      // The input type is set only when the build SDK is 3 or higher, while the length limit is
      // applied in every case.
      if (ViewDataBinding.getBuildSdkInt() >= 3) {
        this.input.setInputType(maxLength);
      }
      TextViewBindingAdapter.setMaxLength(this.input, maxLength$number);
    }if ((dirtyFlags & 0x42) != 0) {
      // The value variable is shown as the input's text. The title variable goes to titleView
      // below.
      TextViewBindingAdapter.setText(this.input, value);
    }if ((dirtyFlags & 0x50) != 0) {
      this.input.setSuffix(suffix);
    }if ((dirtyFlags & 0x60) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x40) != 0) {

      // Listeners are attached only on a full invalidation, which the constructor triggers,
      // because the callbacks never change.
      this.cancelView.setOnClickListener(this.callback1);
      this.okView.setOnClickListener(this.callback2);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    // Source ids come from the constructor: 1 closes the dialog, 2 submits the input. With no
    // dialog set, a click does nothing.
    switch (sourceId) {
      case 1: {
        // dismiss is a DialogFragment call, so the dialog is read through that type here.
        final DialogFragment dialog = this.dialog;
        final boolean hasDialog = (dialog != null);
        if (hasDialog) {
          dialog.dismiss();
        }
        break;
      }
      case 2: {
        final CarInfoModifyTextInputDialog dialog = this.dialog;
        final boolean dialogSubmitInput = (dialog != null);
        if (dialogSubmitInput) {
          dialog.submitInput();
        }
        break;
      }
    }
  }

  private CarInfoModifyTextInputBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (SuffixEditText) bindings[2]
    );
    this.input.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.titleView = (HeyDealerTextView) bindings[1];
    this.titleView.setTag(null);
    this.cancelView = (HeyDealerTextView) bindings[3];
    this.cancelView.setTag(null);
    this.okView = (HeyDealerTextView) bindings[4];
    this.okView.setTag(null);
    setRootTag(root);

    // listeners
    callback1 = new ClickHandler(this, 1);
    // Ids 1 and 2 must match the case labels in _internalCallbackOnClick.
    callback2 = new ClickHandler(this, 2);
    // invalidate all
    invalidateAll();
  }
}
