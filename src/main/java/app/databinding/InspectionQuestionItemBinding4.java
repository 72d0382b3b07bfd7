/*
 * Binds one inspection question choice, a checkbox inside a MaterialCardView, to an
 * InspectionQuestionModel.Check and an InspectionQuestionViewModel. The checked state, the bold
 * text and the card's colour, stroke and corner radius all come from
 * viewModel.isQuestionEnabled(checkItem). A click reports the opposite of that value to
 * onQuestionChecked. No LiveData is observed, so the views change only when setCheck, setViewModel
 * or invalidateAll requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.InspectionQuestionModel;
import kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel;

import app.binding.adapter.TextViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class InspectionQuestionItemBinding4 extends InspectionQuestionItemBinding3 implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final MaterialCardView cardView;

  @Nullable
  private final View.OnClickListener clickListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  public InspectionQuestionItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private InspectionQuestionItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // No LiveData slots (0); the CheckBox in bindings[1] is handed to the superclass, which holds
    // it as checkBox.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]);
    this.checkBox.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is the full-rebind bit; masks 0x7, 0x5 and 0x4 all include it, so the first pass sets
      // the label, the styling and the click listener.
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
    // 74 is the check variable and 154 the view model; any other id returns false.
    if (74 == variableId) {
      setCheck((InspectionQuestionModel.Check) variable);
    }
    else if (154 == variableId) {
      setViewModel((InspectionQuestionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to mark dirty, so every call returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  /**
   * Bit 0x1 refreshes the label through mask 0x5 and, through mask 0x7, the styling that depends
   * on the enabled state.
   */
  public void setCheck(@Nullable InspectionQuestionModel.Check Check) {
    this.checkItem = Check;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  /**
   * Bit 0x2 falls only in mask 0x7, because the label does not depend on the view model.
   */
  public void setViewModel(@Nullable InspectionQuestionViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    InspectionQuestionModel.Check checkItem = this.checkItem;

    int colorToCheck = 0;
    int colorToColorStroke = 0;
    float dimensionToRadius = 0;

    java.lang.String checkItemGetLabel = null;
    InspectionQuestionViewModel viewModel = this.viewModel;

    boolean viewModelIsQuestionEnabledCheckItemViewModelIsQuestionEnabledCheckItem = false;
    if ((dirtyFlags & 0x7L) != 0) {



        if ((dirtyFlags & 0x5L) != 0) {
            // read checkItem.getLabel()
            checkItemGetLabel = null;
            if (checkItem != null) {
                // read checkItem.getLabel()
                checkItemGetLabel = checkItem.getLabel();
            }
        }
        // isQuestionEnabled is asked whenever any bit is set, since its result depends on both
        // variables; with no view model the result stays false and the card takes its unselected
        // style.
        if (viewModel != null) {
            // read viewModel.isQuestionEnabled(checkItem)
            viewModelIsQuestionEnabledCheckItemViewModelIsQuestionEnabledCheckItem = viewModel.isQuestionEnabled(checkItem);
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelIsQuestionEnabledCheckItemViewModelIsQuestionEnabledCheckItem) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }


        // read viewModel.isQuestionEnabled(checkItem) ? R.color.blue_a_4_only_color : R.color.white
        colorToCheck = ViewDataBinding.getColorFromResource(cardView, viewModelIsQuestionEnabledCheckItemViewModelIsQuestionEnabledCheckItem ? R.color.blue_a_4_only_color : R.color.white);
        // read viewModel.isQuestionEnabled(checkItem) ? R.color.blue : R.color.transparent
        colorToColorStroke = ViewDataBinding.getColorFromResource(cardView, viewModelIsQuestionEnabledCheckItemViewModelIsQuestionEnabledCheckItem ? R.color.blue : R.color.transparent);

        // read viewModel.isQuestionEnabled(checkItem) ? R.dimen.four : R.dimen.zero
        dimensionToRadius = cardView.getResources().getDimension(viewModelIsQuestionEnabledCheckItemViewModelIsQuestionEnabledCheckItem ? R.dimen.four : R.dimen.zero);
    }
    // The checkbox state and all three card properties change together from that one boolean: true
    // gives a blue_a_4_only_color background, a blue stroke and the four dimension as radius,
    // while false gives white, transparent and zero.
    if ((dirtyFlags & 0x7L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsQuestionEnabledCheckItemViewModelIsQuestionEnabledCheckItem);
        TextViewExtensionsKt.setTypefaceBold(this.checkBox, viewModelIsQuestionEnabledCheckItemViewModelIsQuestionEnabledCheckItem);
        this.cardView.setCardBackgroundColor(colorToCheck);
        this.cardView.setRadius(dimensionToRadius);
        this.cardView.setStrokeColor(colorToColorStroke);
    }
    // The click listener is attached only once, on the full-rebind bit.
    if ((dirtyFlags & 0x4L) != 0) {
        this.checkBox.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.checkBox, checkItemGetLabel);
    }
  }

  /**
   * Sends the inverse of the current enabled state, so an enabled item reports false and a
   * disabled one true; checkItem is passed as it is, even when null. Nothing happens without a
   * view model.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel
    InspectionQuestionViewModel viewModel = this.viewModel;
    // checkItem
    InspectionQuestionModel.Check checkItem = this.checkItem;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.onQuestionChecked(checkItem, !(viewModel.isQuestionEnabled(checkItem)));
    }
  }
}
