/*
 * Shows one model group row with its name and count, and forwards a tap on the row to the view
 * model. setModelGroup sets bit 0x1 and setViewModel sets bit 0x2, each followed by a rebind
 * request, and invalidateAll sets 0x4. executeBindings redraws the texts for 0x1 or 0x4 and
 * attaches the click listener only for 0x4. The listener reads the view model and the group at tap
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.PriceCarMetaCategoryModel;
import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class PriceCarMetaItemBinding2 extends PriceCarMetaBinding2 implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout container;

  @NonNull
  private final HeyDealerTextView mboundView1;

  @NonNull
  private final HeyDealerTextView mboundView2;

  /**
   * Made in the constructor with source id 1 and attached to the container on a full rebind.
   */
  @Nullable
  private final View.OnClickListener mCallback4;

  private long mDirtyFlags = -1L;

  public PriceCarMetaItemBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {

    // mapBindings fills three slots: the container and the two texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PriceCarMetaItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.mboundView1 = (HeyDealerTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (HeyDealerTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback4 = new ClickHandler(this, 1);
    // Marks a full rebind, so the first pass attaches the listener and fills both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // These ids must match the ones given to notifyPropertyChanged in the setters. Other ids
    // return false without storing anything.
    if (74 == variableId) {
      setModelGroup((CarMetaModel.ModelGroup) variable);
    } else if (154 == variableId) {
      setViewModel((PriceCarMetaViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModelGroup(@Nullable CarMetaModel.ModelGroup modelGroup) {
    this.modelGroup = modelGroup;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  public void setViewModel(@Nullable PriceCarMetaViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags under the lock keeps setter calls made during this pass for
      // the next pass.
      mDirtyFlags = 0;
    }
    CarMetaModel.ModelGroup modelGroup = this.modelGroup;
    int modelGroupCountColor = 0;
    int modelGroupCount = 0;
    boolean modelGroupCountInt0 = false;
    String stringValueOfModelGroupCount = null;
    String modelGroupName = null;

    if ((dirtyFlags & 0x5L) != 0) {

        // A null model group leaves the name null and the count 0, so the row shows a null name
        // and the text "0".
        if (modelGroup != null) {
          // read modelGroup.name
          modelGroupName = modelGroup.getName();
          // read modelGroup.count
          modelGroupCount = modelGroup.getCount();
        }

        // read String.valueOf(modelGroup.count)
        stringValueOfModelGroupCount = String.valueOf(modelGroupCount);

        // read modelGroup.count != 0
        modelGroupCountInt0 = (modelGroupCount) != (0);
        // Example: a count of 12 gives "12" in sky_blue, and a count of 0 gives "0" in silver.
        if ((dirtyFlags & 0x5L) != 0) {
          if(modelGroupCountInt0) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }

        // read modelGroup.count != 0 ? @color/sky_blue : @color/silver
        modelGroupCountColor = ((dirtyFlags & 0x5L) != 0) ? ((modelGroupCountInt0) ? getColorFromResource(mboundView2, R.color.sky_blue) : getColorFromResource(mboundView2, R.color.silver)) : 0;
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // Set only on a full rebind. Later changes to the model group or view model need no new
      // listener, because the click handler reads both fields when tapped.
      this.container.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, modelGroupName);
      TextViewBindingAdapter.setText(this.mboundView2, stringValueOfModelGroupCount);
      // The color int was resolved against mboundView2's resources when the group changed or a
      // full rebind ran.
      this.mboundView2.setTextColor(modelGroupCountColor);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // modelGroup
    CarMetaModel.ModelGroup modelGroup = this.modelGroup;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    PriceCarMetaViewModel viewModel = this.viewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      // Only the view model is checked, so a null model group is passed to loadStep as is.
      viewModel.loadStep(PriceCarMetaCategoryModel.MODEL, modelGroup);
    }
  }

}
