/*
 * Binds one inspection question as a checkable card. The description model supplies the checkbox
 * label, an HTML title, and the hint and text of an edit field, while the view model decides
 * whether the question is enabled; that state sets the checkbox, its font weight, the card colors
 * and radius, and whether the content area shows. Tapping the checkbox flips the state through the
 * view model, and each edit of the text field is written back into the description by an inverse
 * binding listener. Setters mark dirty bits and request a rebind; executeBindings takes the bits
 * under the lock and updates only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;

import com.google.android.material.card.MaterialCardView;
import com.hanks.lineheightedittext.LineHeightEditText;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.InspectionQuestionModel;
import kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class InspectionQuestionItemBinding5 extends InspectionQuestionBinding3 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * The two-way half of the text binding: on each text change, the edit field's current string
     * is copied into the bound description; with no description, the edit stays only in the view.
     */
    private InverseBindingListener descriptionTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String descriptionEditTextTextInString = TextViewBindingAdapter.getTextString(
                    InspectionQuestionItemBinding5.this.descriptionEditText);
            InspectionQuestionModel.Description description = InspectionQuestionItemBinding5.this.description;
            if (description != null) {
                description.setText(descriptionEditTextTextInString);
            }
        }
    };
    /**
     * Bit 1 is the description, 2 the view model and 4 a full invalidate; -1 makes the first bind
     * cover everything. Bits 8 to 256 are set in executeBindings only to record branches and are
     * never read back.
     */
    private long dirtyFlags = -1L;
    private final MaterialCardView cardView;
    private final LinearLayout contentLayout;
    private final HeyDealerTextView titleView;
    private final LineHeightEditText descriptionEditText;
    private final View.OnClickListener cardClickListener;

    public InspectionQuestionItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because it is in all three masks (7, 4 and 5) used by
            // executeBindings.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        InspectionQuestionViewModel viewModel = this.viewModel;
        InspectionQuestionModel.Description description = this.description;
        if (viewModel != null) {
            viewModel.onQuestionChecked(description, !viewModel.isQuestionEnabled(description));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (74 == variableId) {
            setDescription((InspectionQuestionModel.Description) variable);
        } else {
            if (154 != variableId) {
                return false;
            }
            setViewModel((InspectionQuestionViewModel) variable);
        }
        return true;
    }

    public void setDescription(InspectionQuestionModel.Description description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setViewModel(InspectionQuestionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InspectionQuestionModel.Description description = this.description;
        float cardRadius = 0.0F;
        InspectionQuestionViewModel viewModel = this.viewModel;
        // Mask 7 means any input change recomputes the enabled state, because that state depends
        // on both the description and the view model.
        long bindingDirtyFlags = dirtyFlags & 7L;
        String descriptionLabel;
        boolean questionEnabled;
        int cardBackgroundColor;
        int cardStrokeColor;
        String descriptionDescription;
        String descriptionText;
        String descriptionHint;
        if (bindingDirtyFlags != 0L) {
            if ((dirtyFlags & 5L) != 0L && description != null) {
                descriptionHint = description.getHint();
                descriptionLabel = description.getLabel();
                descriptionDescription = description.getDescription();
                descriptionText = description.getText();
            } else {
                descriptionHint = null;
                descriptionLabel = null;
                descriptionDescription = null;
                descriptionText = null;
            }
            if (viewModel != null) {
                // The view model is asked for the enabled state only at bind time, and no
                // observable is registered, so the state refreshes only when a setter or
                // invalidateAll triggers a rebind; with no view model the question counts as
                // disabled.
                questionEnabled = viewModel.isQuestionEnabled(description);
            } else {
                questionEnabled = false;
            }
            if (bindingDirtyFlags != 0L) {
                long enabledFlags;
                long radiusFlags;
                if (questionEnabled) {
                    enabledFlags = dirtyFlags | 0x10L | 0x40L;
                    radiusFlags = 256L;
                } else {
                    enabledFlags = dirtyFlags | 8L | 0x20L;
                    radiusFlags = 128L;
                }
                dirtyFlags = enabledFlags | radiusFlags;
            }
            // Example: enabled gives the "four" radius dimension, a blue_a_4_only_color background
            // and a blue stroke; disabled gives "zero", white and transparent.
            cardRadius = cardView.getResources().getDimension(questionEnabled ? R.dimen.four : R.dimen.zero);
            cardBackgroundColor = ViewDataBinding.getColorFromResource(cardView,
                    questionEnabled ? R.color.blue_a_4_only_color : R.color.white);
            cardStrokeColor = questionEnabled ? ViewDataBinding.getColorFromResource(cardView, R.color.blue)
                    : ViewDataBinding.getColorFromResource(cardView, R.color.transparent);
        } else {
            descriptionHint = null;
            descriptionDescription = null;
            descriptionText = null;
            descriptionLabel = null;
            questionEnabled = false;
            // These zeros are never applied, because the card writes below run under the same mask
            // 7.
            cardBackgroundColor = 0;
            cardStrokeColor = 0;
        }
        if ((7L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBox, questionEnabled);
            TextViewExtensionsKt.setFontWeight2(checkBox, questionEnabled);
            cardView.setCardBackgroundColor(cardBackgroundColor);
            cardView.setRadius(cardRadius);
            cardView.setStrokeColor(cardStrokeColor);
            ViewExtensionKt.setVisible(contentLayout, questionEnabled);
        }
        if ((4L & dirtyFlags) != 0L) {
            // Listeners are attached only on a full invalidate, and the click handler sits on the
            // checkbox, not on the card.
            checkBox.setOnClickListener(cardClickListener);
            // The watcher is installed before the text is set below, so setting the text from the
            // description can fire it and copy the value back into the same description.
            TextViewBindingAdapter.setTextWatcher(descriptionEditText, null, null, null, descriptionTextWatcher);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(checkBox, descriptionLabel);
            TextViewExtensionsKt.setHtmlText(titleView, descriptionDescription, false);
            descriptionEditText.setHint(descriptionHint);
            TextViewBindingAdapter.setText(descriptionEditText, descriptionText);
        }
    }

    private InspectionQuestionItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five views are mapped: the card at index 0 is the root, and the checkbox at index 1 goes
        // to the superclass.
        super(bindingComponent, root, 0, (CheckBox) bindings[1]);
        checkBox.setTag(null);
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        contentLayout = (LinearLayout) bindings[2];
        contentLayout.setTag(null);
        titleView = (HeyDealerTextView) bindings[3];
        titleView.setTag(null);
        descriptionEditText = (LineHeightEditText) bindings[4];
        descriptionEditText.setTag(null);
        setRootTag(root);
        cardClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the count passed above is 0), so no field change is ever
        // reported.
        return false;
    }
}
