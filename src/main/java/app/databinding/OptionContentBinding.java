/*
 * Binds an option content model to a dialog layout with an option name, an info text and an info
 * icon. Setting the model marks a dirty bit and schedules a rebind. executeBindings then reads the
 * name, info text and image URL, and hides the info text and the icon whenever their source string
 * is null or empty. A confirm view is located by its id and handed to the superclass, but it is
 * never bound here.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.ImageLoaderKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.library.model.OptionContentModel;

public class OptionContentBinding extends DialogOptionExplainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views located by id instead of by tag: confirm fills slot 4 of the five-slot array, and
        // slots 0 to 3 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm, 4);
    }
    // views
    @NonNull
    private final HeyDealerTextView infoTextView;
    @NonNull
    private final HeyDealerTextView optionNameView;
    @NonNull
    private final LinearLayout layout;

    public OptionContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OptionContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the confirm view from slot 4 and the icon from slot 3. Icon is
        // then accessed as an inherited field.
        super(bindingComponent, root, 0
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Only tagged views have their tag cleared. Confirm, found by id, keeps whatever tag it
        // has.
        this.icon.setTag(null);
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.optionNameView = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1];
        this.optionNameView.setTag(null);
        this.infoTextView = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.infoTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and all view updates test 0x3, which includes it.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 104 routes to setOptionContent and matches the id that setOptionContent notifies.
            // Other ids return false.
            if (104 == variableId) {
                setOptionContent((OptionContentModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOptionContent(@Nullable OptionContentModel OptionContent) {
        // A null model is allowed. It hides the info text and the icon, because both strings stay
        // null.
        this.optionContent = OptionContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so a setter racing with this bind
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTextViewInfoText = null;
        int iconVisibility = 0;
        java.lang.String optionContentOptionName = null;
        kr.mimevik.library.model.OptionContentModel optionContent = this.optionContent;
        boolean optionContentInfoImageUrlEmpty = false;
        boolean optionContentInfoTextEmpty = false;
        java.lang.String optionContentInfoImageUrl = null;
        int practiceInfoContentModelIsEmpty = 0x0;
        if ((dirtyFlags & 0x3L)  != 0) {
                // optionContent
                if (optionContent != null) {
                    optionContentOptionName = optionContent.getOptionName();
                    infoTextViewInfoText = optionContent.getInfoText();
                    optionContentInfoImageUrl = optionContent.getInfoImageUrl();
                }
                // optionContent.infoImageUrl.isEmpty()
                optionContentInfoImageUrlEmpty = android.text.TextUtils.isEmpty(optionContentInfoImageUrl);
                // optionContent.infoText.isEmpty()
                optionContentInfoTextEmpty = android.text.TextUtils.isEmpty(infoTextViewInfoText);
                // Records which branch of each visibility choice applies: 0x20 or 0x10 for the
                // image URL, 0x8 or 0x4 for the info text.
                if((dirtyFlags & 0x3L) != 0) {
                    if(optionContentInfoImageUrlEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(optionContentInfoTextEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // optionContent.infoText.isEmpty() ? View.GONE : View.VISIBLE
                practiceInfoContentModelIsEmpty = ((optionContentInfoTextEmpty) ? (View.GONE) : (View.VISIBLE));
                // optionContent.infoImageUrl.isEmpty() ? View.GONE : View.VISIBLE
                iconVisibility = ((optionContentInfoImageUrlEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setVisibility(iconVisibility);
            // The loader is called on every bind, including when the URL is null or empty and the
            // icon has just been hidden. The remaining arguments are passed as null or false.
            ImageLoaderKt.loadImageUncached(this.icon, optionContentInfoImageUrl, null, null, null, null, false);
            TextViewBindingAdapter.setText(this.optionNameView, optionContentOptionName);
            TextViewBindingAdapter.setText(this.infoTextView, infoTextViewInfoText);
            // Visibility is set after the text, so an empty text is both written and hidden in the
            // same pass.
            this.infoTextView.setVisibility(practiceInfoContentModelIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionContent
        flag 1 (0x2L): null
        flag 2 (0x4L): optionContent.infoText.isEmpty() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): optionContent.infoText.isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): optionContent.infoImageUrl.isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): optionContent.infoImageUrl.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
