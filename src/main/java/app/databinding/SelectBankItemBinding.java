/*
 * Binds one bank in a selection list: a card showing the image and name from a BankModel, and a
 * click that passes that model to SelectBankViewModel.selectBank. Setting the model marks bit 0x2
 * and requests a rebind. executeBindings then loads the image and sets the name, while the click
 * listener is attached only on the full-rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.BankModel;
import kr.mimevik.heydealer.ui.trade.dialog.bank.SelectBankViewModel;

import app.binding.adapter.ViewExtensionKt;
import app.binding.adapter.ImageLoaderKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class SelectBankItemBinding extends SelectBankBinding implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final View.OnClickListener clickListener;

  @NonNull
  private final MaterialCardView cardView;

  @NonNull
  private final ImageView bankImage;

  @NonNull
  private final HeyDealerTextView nameText;

  // dirty flag
  private long mDirtyFlags = -1L;

  public SelectBankItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SelectBankItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // No LiveData slots; every value comes from the two plain variables.
    super(bindingComponent, root, 0
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cardView = (MaterialCardView) bindings[1];
    this.cardView.setTag(null);
    this.bankImage = (ImageView) bindings[2];
    this.bankImage.setTag(null);
    this.nameText = (HeyDealerTextView) bindings[3];
    this.nameText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-rebind bit 0x4 is included in mask 0x6, so the first pass also loads the image and
      // sets the name.
      mDirtyFlags = 4;
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 154 selects the view model and 74 the bank model; any other id returns false.
    if (154 == variableId) {
      setViewModel((SelectBankViewModel) variable);
    }
    else if (74 == variableId) {
      setModel((BankModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  /**
   * The model is stored in the superclass field bank; bit 0x2 re-runs the image load and the name
   * text.
   */
  public void setModel(@Nullable BankModel Model) {
    this.bank = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  /**
   * Bit 0x1 lies outside both masks, so replacing the view model redraws nothing; the click
   * handler reads it when needed.
   */
  public void setViewModel(@Nullable SelectBankViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BankModel bank = this.bank;

    java.lang.String bankImageUrl = null;
    java.lang.String bankName = null;
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null bank both values stay null and are still passed on, so setText clears the name
      // and loadImage receives a null URL instead of a previous bank's.
      if (bank != null) {
        bankImageUrl = bank.getImageUrl();
        bankName = bank.getName();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Clicks on the card go through a throttled listener given an interval argument of 2000,
      // attached once on the full-rebind bit.
      ViewExtensionKt.setThrottledClickListener(this.cardView, 2000L, this.clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ImageLoaderKt.loadImage(this.bankImage, bankImageUrl, null, null, null, null, false);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, bankName);
    }
  }

  /**
   * Sends the bank held when the click fires, which may be null; without a view model the click is
   * ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel
    SelectBankViewModel viewModel = this.viewModel;
    // Model
    BankModel Model = this.bank;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.selectBank(Model);
    }
  }
}
