/*
 * Fills a condition summary card from a title string, an info model and a click listener. The card
 * holds a title text, a maintenance text, a pros text and a clickable container. A missing
 * maintenance description or empty pros falls back to the R.string.none resource. Each of the
 * three setters owns one dirty bit, and executeBindings pairs it with full-rebind bit 8, so a
 * change to one input touches only its own views.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewExtensionKt;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.CarConditionInfoModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarConditionInfoBinding2 extends CarConditionInfoBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // tv_title is not tagged for binding, so viewIds places it at slot 5 of the mapped array.
        // From there the constructor hands it to the superclass.
        viewIds.put(R.id.tv_title, 5);
    }

    @NonNull
    private final HeyDealerTextView maintenanceText;
    @NonNull
    private final HeyDealerTextView prosText;
    @NonNull
    private final HeyDealerTextView titleText;
    @NonNull
    private final LinearLayout clickableContainer;
    @NonNull
    private final LinearLayout root;

    // 0x1: info, 0x2: click listener, 0x4: title, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public CarConditionInfoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs 6 slots: the five tagged views at 0 to 4 and tv_title at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private CarConditionInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HeyDealerTextView) bindings[5]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (HeyDealerTextView) bindings[1];
        this.titleText.setTag(null);
        this.maintenanceText = (HeyDealerTextView) bindings[2];
        this.maintenanceText.setTag(null);
        this.prosText = (HeyDealerTextView) bindings[3];
        this.prosText.setTag(null);
        this.clickableContainer = (LinearLayout) bindings[4];
        this.clickableContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough for a full redraw: it is part of masks 9, 12 and 10, so the
            // next pass touches every view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any unknown id returns false with nothing changed; a value of the wrong type fails at
        // the cast.
        if (57 == variableId) {
            setInfo((CarConditionInfoModel) variable);
        }
        else if (102 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable CarConditionInfoModel Info) {
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable 
        CarConditionInfoModel model = info;
        @Nullable 
        android.view.View.OnClickListener clickListener = this.clickListener;
        @Nullable
        java.lang.String title = this.title;
        boolean maintenanceDescriptionNull = false;
        java.lang.String maintenanceDescription = null;
        java.lang.String maintenanceDescriptionNoneMaintenanceDescription = null;
        java.lang.String pros = null;
        boolean prosIsEmpty = false;
        java.lang.String prosNonePros = null;

        // Mask 9 is info bit 1 or full bit 8. A null model leaves both strings null, so both texts
        // fall back to the none resource.
        if ((dirtyFlags & 9L) != 0) {

            if (model != null) {
                // read model.getMaintenanceDescription()
                maintenanceDescription = model.getMaintenanceDescription();
                // read model.getPros()
                pros = model.getPros();
            }

            // Maintenance falls back only on null, while pros uses TextUtils.isEmpty. So an empty
            // maintenance string is shown as empty, but an empty pros string shows the fallback.
            maintenanceDescriptionNull = (maintenanceDescription) == (null);

            prosIsEmpty = TextUtils.isEmpty(pros);

            if((dirtyFlags & 9L) != 0) {
                if(maintenanceDescriptionNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 9L) != 0) {
                if(prosIsEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 9L) != 0) {
            maintenanceDescriptionNoneMaintenanceDescription = maintenanceDescriptionNull ? maintenanceText.getResources().getString(R.string.none) : maintenanceDescription;
            prosNonePros = prosIsEmpty ? prosText.getResources().getString(R.string.none) : pros;
        }
        // Mask 12 is title bit 4 plus full bit 8. For example, setTitle alone gives flags 4, so
        // only the title view is touched in that pass.
        if ((dirtyFlags & 12L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.maintenanceText, maintenanceDescriptionNoneMaintenanceDescription);
            TextViewBindingAdapter.setText(this.prosText, prosNonePros);
        }
        if ((dirtyFlags & 10L) != 0) {
            // Mask 10 is listener bit 2 plus full bit 8. A null listener is passed on as it is,
            // together with 2000L as the throttle argument.
            ViewExtensionKt.setThrottledClickListener(this.clickableContainer, 2000L, clickListener);
        }
    }
}
