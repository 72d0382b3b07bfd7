/*
 * Renders one stage of a trade-progress list as a title, a description, a status icon, a dot
 * indicator and a ripple. setStage and setPosition set dirty bits and request a rebind.
 * executeBindings maps the stage's status to colors, drawables, strike-through, bold text and
 * animation, and uses the position only to show or hide the icon. The stage sections and the
 * position sections run independently, so changing one does not redo the other.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.TradeStageStatusModel;
import kr.mimevik.heydealer.model.CarProgressModel;
import kr.mimevik.heydealer.ui.common.RippleView;

public class TradeStageItemBinding extends CarProgressBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 0x1 is the stage, 0x2 the position and 0x4 a full refresh. The value -1 marks everything
     * pending until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final RippleView rippleView;
    @NonNull
    private final ImageView indicatorView;
    @NonNull
    private final HeyDealerTextView titleView;
    @NonNull
    private final HeyDealerTextView descriptionView;

    public TradeStageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots in order: root layout, icon, ripple, indicator, title and
        // description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private TradeStageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.rippleView = (RippleView) bindings[2];
        this.rippleView.setTag(null);
        this.indicatorView = (ImageView) bindings[3];
        this.indicatorView.setTag(null);
        this.titleView = (HeyDealerTextView) bindings[4];
        this.titleView.setTag(null);
        this.descriptionView = (HeyDealerTextView) bindings[5];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 74 sets the stage and 5 the position; any other id returns false. The position is
        // unboxed, so id 5 needs a non-null Integer.
        boolean variableSet = true;
        if (74 == variableId) {
            setStage((CarProgressModel.Stage) variable);
        }
        else if (5 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        // Stored in the progress field, which executeBindings reads back as position.
        this.progress = Position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setStage(@Nullable CarProgressModel.Stage Stage) {
        this.stage = Stage;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // position
        int position = this.progress;
        // stage
        CarProgressModel.Stage stage = this.stage;
        // stage.title
        String stageTitle = null;
        // stage.description
        String stageDescription = null;
        // stage.status
        TradeStageStatusModel stageStatus = null;
        // stage.status == PENDING
        boolean stageStatusKrMimevikHeydealerEnumsTradeStageStatusModelPENDING = false;
        // stage.status == CANCELLED
        boolean stageStatusKrMimevikHeydealerEnumsTradeStageStatusModelCANCELLED = false;
        // position != 0
        boolean positionNotNull = false;
        // stage.status == PROCEEDING
        boolean stageStatusKrMimevikHeydealerEnumsTradeStageStatusModelPROCEEDING = false;
        Drawable indicatorViewAndroidDrawableDrawableNull = null;
        int descriptionViewKrMimevikHeydealerRColorBlueDescriptionViewKrMimevikHeydealerRColorNavy10 = 0;
        int iconViewKrMimevikHeydealerRColorNavy6IconViewKrMimevikHeydealerRColorBlue = 0;
        int titleViewKrMimevikHeydealerRColorNavy8TitleViewKrMimevikHeydealerRColorNavy = 0;

        // Mask 0x5 covers a stage change and a full refresh. With a null stage the status is null,
        // so all three comparisons are false and the non-pending, non-proceeding branches apply.
        if ((dirtyFlags & 0x5L) != 0) {
                if (stage != null) {
                    // read stage.title
                    stageTitle = stage.getTitle();
                    // read stage.description
                    stageDescription = stage.getDescription();
                    // read stage.status
                    stageStatus = stage.getStatus();
                }

                // Each comparison drives its own effects: PENDING picks the muted title and icon
                // colors and the navy dot, PROCEEDING the blue description, bold title and ripple,
                // and CANCELLED the strike-through. A CANCELLED stage therefore gets a navy title,
                // a blue icon and dot, a navy_10 description and a strike.
                stageStatusKrMimevikHeydealerEnumsTradeStageStatusModelPENDING = (stageStatus) == (TradeStageStatusModel.PENDING);
                stageStatusKrMimevikHeydealerEnumsTradeStageStatusModelCANCELLED = (stageStatus) == (TradeStageStatusModel.CANCELLED);
                stageStatusKrMimevikHeydealerEnumsTradeStageStatusModelPROCEEDING = (stageStatus) == (TradeStageStatusModel.PROCEEDING);
            if((dirtyFlags & 0x5L) != 0) {
                if(stageStatusKrMimevikHeydealerEnumsTradeStageStatusModelPENDING) {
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
            if((dirtyFlags & 0x5L) != 0) {
                if(stageStatusKrMimevikHeydealerEnumsTradeStageStatusModelPROCEEDING) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                    // PENDING gives navy_8; every other status, null included, gives navy.
                    if(stageStatusKrMimevikHeydealerEnumsTradeStageStatusModelPENDING) {
                        // read @color/navy_8
                        titleViewKrMimevikHeydealerRColorNavy8TitleViewKrMimevikHeydealerRColorNavy = ViewDataBinding.getColorFromResource(this.titleView, R.color.navy_8);
                    }
                    else {
                        // read @color/navy
                        titleViewKrMimevikHeydealerRColorNavy8TitleViewKrMimevikHeydealerRColorNavy = ViewDataBinding.getColorFromResource(this.titleView, R.color.navy);
                    }
                    // The drawable is loaded through AppCompatResources with the indicator's
                    // context; PENDING uses the navy_6 oval and every other status the blue oval.
                    indicatorViewAndroidDrawableDrawableNull = AppCompatResources.getDrawable(this.indicatorView.getContext(), stageStatusKrMimevikHeydealerEnumsTradeStageStatusModelPENDING ? R.drawable.oval_navy_6 : R.drawable.oval_blue);
                    if(stageStatusKrMimevikHeydealerEnumsTradeStageStatusModelPENDING) {
                        // read @color/navy_6
                        iconViewKrMimevikHeydealerRColorNavy6IconViewKrMimevikHeydealerRColorBlue = ViewDataBinding.getColorFromResource(this.iconView, R.color.navy_6);
                    }
                    else {
                        // read @color/blue
                        iconViewKrMimevikHeydealerRColorNavy6IconViewKrMimevikHeydealerRColorBlue = ViewDataBinding.getColorFromResource(this.iconView, R.color.blue);
                    }
                    if(stageStatusKrMimevikHeydealerEnumsTradeStageStatusModelPROCEEDING) {
                        // read @color/blue
                        descriptionViewKrMimevikHeydealerRColorBlueDescriptionViewKrMimevikHeydealerRColorNavy10 = ViewDataBinding.getColorFromResource(this.descriptionView, R.color.blue);
                    }
                    else {
                        // read @color/navy_10
                        descriptionViewKrMimevikHeydealerRColorBlueDescriptionViewKrMimevikHeydealerRColorNavy10 = ViewDataBinding.getColorFromResource(this.descriptionView, R.color.navy_10);
                    }
        }
        // Position 0 hides the icon and any other value, negatives included, shows it; for example
        // 0 hides it and 3 shows it.
        if ((dirtyFlags & 0x6L) != 0) {
            // read position != 0
            positionNotNull = (position) != (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setImageTintList exists only from API 21, so older devices leave the icon untinted.
            if (getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(Converters.convertColorToColorStateList(iconViewKrMimevikHeydealerRColorNavy6IconViewKrMimevikHeydealerRColorBlue));
            }
            // The ripple animates only for PROCEEDING; every value applied in this block was
            // resolved from the status above.
            this.rippleView.setEnableAnimation(stageStatusKrMimevikHeydealerEnumsTradeStageStatusModelPROCEEDING);
            ImageViewBindingAdapter.setImageDrawable(this.indicatorView, indicatorViewAndroidDrawableDrawableNull);
            TextViewBindingAdapter.setText(this.titleView, stageTitle);
            this.titleView.setTextColor(titleViewKrMimevikHeydealerRColorNavy8TitleViewKrMimevikHeydealerRColorNavy);
            this.titleView.setHasStrike(stageStatusKrMimevikHeydealerEnumsTradeStageStatusModelCANCELLED);
            TextViewExtensionsKt.setTypefaceBold(this.titleView, stageStatusKrMimevikHeydealerEnumsTradeStageStatusModelPROCEEDING);
            TextViewBindingAdapter.setText(this.descriptionView, stageDescription);
            this.descriptionView.setTextColor(descriptionViewKrMimevikHeydealerRColorBlueDescriptionViewKrMimevikHeydealerRColorNavy10);
        }
        // Runs for a position change or a full refresh, independent of the stage section.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtensionKt.setVisible(this.iconView, positionNotNull);
        }
    }
}
