/*
 * Binds a car-condition row: a selectable header driven by the enabled flag and a scratch type,
 * plus two radio-style corrosion choices with a description input, all fed by a
 * RegisterCarConditionViewModel. Three plain variables set dirty bits 8, 16 and 32, while three
 * LiveData values from the view model are observed as local fields 0 to 2 and set bits 1, 2 and 4
 * through onFieldChange. executeBindings reads the view model, re-registers the LiveData it needs
 * and updates only the views whose inputs changed. Clicks come back through
 * _internalCallbackOnClick by source id and write choices to the view model, while typed text
 * flows back to the description LiveData.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import app.register.condition.ScratchBindingAdapter;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.CarConditionInfoModel;
import kr.mimevik.heydealer.model.CarConditionModel;
import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionDescriptionInputView;
import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterCarConditionBinding2 extends RegisterCarConditionBinding implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slots from mapBindings: 0 header root, 1 header icon, 2 header title, 3 shown only when
     * corrosion is editable, 4 and 7 the two choice rows with icons 5 and 8 and labels 6 and 9, 10
     * shown when corrosion is true, 11 the description input held by the superclass.
     */
    private final LinearLayout boundView0;
    private final ImageView boundView1;
    private final LinearLayout boundView10;
    private final HeyDealerTextView boundView2;
    private final LinearLayout boundView3;
    private final LinearLayout boundView4;
    private final ImageView boundView5;
    private final HeyDealerTextView boundView6;
    private final LinearLayout boundView7;
    private final ImageView boundView8;
    private final HeyDealerTextView boundView9;
    /**
     * Click handlers with source ids 3, 1, 4 and 2 in declaration order; they are created once in
     * the constructor and attached only on a full rebind.
     */
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback4;
    private final View.OnClickListener callback2;
    /**
     * Built in the constructor and attached to the description input on a full rebind.
     */
    private InverseBindingListener descriptionTextChangedListener;
    /**
     * Bits: 1 hasCorrosion LiveData, 2 scratch-type LiveData, 4 description LiveData, 8 enabled,
     * 16 scratchType, 32 viewModel, 64 full rebind; higher bits are only set on the local copy in
     * executeBindings.
     */
    private long dirtyFlags;

    public RegisterCarConditionBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Routes ids 72, 74 and 154 to their setters; any other id returns false. Passing null for
        // id 72 throws when the Boolean is unboxed.
        if (72 == i) {
            setEnabled((Boolean) obj);
        } else if (74 == i) {
            setScratchType((CarConditionInfoModel.OuterPanelScratchType) obj);
        } else if (154 != i) {
            return false;
        } else {
            setViewModel((RegisterCarConditionViewModel) obj);
        }
        return true;
    }

    @Override
    public void setEnabled(boolean z) {
        this.enabled = z;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setScratchType(CarConditionInfoModel.OuterPanelScratchType outerPanelScratchType) {
        this.scratchType = outerPanelScratchType;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RegisterCarConditionViewModel registerCarConditionViewModel) {
        // A new view model sets bit 32, which is in every mask that reads from it, so all three
        // LiveData are re-read and re-registered.
        this.viewModel = registerCarConditionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    /**
     * Called for local field 1 when the observed LiveData changes; only a change id of 0 marks bit
     * 2 and returns true to request a rebind.
     */
    private boolean onChangeScratchType(LiveData<CarConditionInfoModel.OuterPanelScratchType> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHasCorrosion(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDescription(androidx.lifecycle.MutableLiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 64 alone, which every mask on the stored bits includes.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids match the updateLiveDataRegistration slots in executeBindings: 0
        // hasCorrosion, 1 scratch type, 2 description.
        if (i == 0) {
            return onChangeHasCorrosion((LiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeScratchType((LiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeDescription((androidx.lifecycle.MutableLiveData) obj, i2);
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabledValue = this.enabled;
        CarConditionInfoModel.OuterPanelScratchType scratchTypeValue = this.scratchType;
        RegisterCarConditionViewModel viewModelValue = this.viewModel;
        // Records enabled as derived bit 0x1000 (true) or 0x800 (false); 0x1000 later gates
        // reading the scratch-type LiveData.
        long enabledFlags = j & 0x6aL;
        if (enabledFlags != 0 && enabledFlags != 0) {
            if (enabledValue) {
                j |= 0x1000L;
            } else {
                j |= 0x800L;
            }
        }
        // The title resource comes from the scratchType variable, not the LiveData, and is 0 when
        // that variable is null or not dirty.
        int titleResId = (j & 0x50L) != 0 && scratchTypeValue != null ? scratchTypeValue.getTitleResId() : 0;
        boolean hasScratch = true;
        Boolean hasCorrosionBoxed;
        boolean hasCorrosionKnown;
        String descriptionText;
        boolean hasCorrosion;
        if ((j & 0x65L) != 0) {
            long hasCorrosionFlags = j & 0x61L;
            if (hasCorrosionFlags != 0) {
                LiveData<Boolean> hasCorrosionData;
                if (viewModelValue != null) {
                    hasCorrosionData = viewModelValue.getHasCorrosionLiveData();
                } else {
                    hasCorrosionData = null;
                }
                // Registering slot 0 keeps this binding observing the current view model's
                // LiveData, so its changes arrive through onChangeHasCorrosion; a null here drops
                // the observation.
                updateLiveDataRegistration(0, hasCorrosionData);
                if (hasCorrosionData != null) {
                    hasCorrosionBoxed = hasCorrosionData.getValue();
                } else {
                    hasCorrosionBoxed = null;
                }
                // A null value means unknown: hasCorrosionKnown is false and safeUnbox yields
                // false, so neither choice appears selected; 0x4000/0x40000 or 0x2000/0x20000
                // record the outcome.
                hasCorrosionKnown = hasCorrosionBoxed != null;
                hasCorrosion = ViewDataBinding.safeUnbox(hasCorrosionBoxed);
                if (hasCorrosionFlags != 0) {
                    if (hasCorrosionKnown) {
                        j = j | 0x4000L | 262144L;
                    } else {
                        j = j | 0x2000L | 131072L;
                    }
                }
            } else {
                // Only the description changed here; the corrosion views are not touched, since
                // their update also needs mask 0x61.
                hasCorrosionKnown = false;
                hasCorrosion = false;
                hasCorrosionBoxed = null;
            }
            if ((j & 0x64L) != 0) {
                LiveData<String> descriptionData;
                if (viewModelValue != null) {
                    descriptionData = viewModelValue.getCorrosionDescription();
                } else {
                    descriptionData = null;
                }
                updateLiveDataRegistration(2, descriptionData);
                if (descriptionData != null) {
                    descriptionText = descriptionData.getValue();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
        } else {
            descriptionText = null;
            hasCorrosionBoxed = null;
            hasCorrosion = false;
            hasCorrosionKnown = false;
        }
        boolean noCorrosion;
        // noCorrosion is only derived when the value is known (bit 0x4000), so an unknown value
        // never selects the no-corrosion choice.
        if ((j & 0x4000L) != 0) {
            noCorrosion = !hasCorrosion;
        } else {
            noCorrosion = false;
        }
        // Read only while enabled; with a null view model or null value the comparison with NONE
        // fails, so hasScratch stays true.
        if ((j & 0x1000L) != 0) {
            LiveData<CarConditionInfoModel.OuterPanelScratchType> scratchTypeData;
            if (viewModelValue != null) {
                scratchTypeData = viewModelValue.getOuterPanelScratchTypeLiveData();
            } else {
                scratchTypeData = null;
            }
            updateLiveDataRegistration(1, scratchTypeData);
            if ((scratchTypeData != null ? scratchTypeData.getValue() : null)
                    == CarConditionInfoModel.OuterPanelScratchType.NONE) {
                hasScratch = false;
            }
        } else {
            hasScratch = false;
        }
        long corrosionFlags = j & 0x61L;
        boolean corrosionSelected;
        Drawable corrosionDrawable;
        if (corrosionFlags != 0) {
            if (hasCorrosionKnown) {
                corrosionSelected = hasCorrosionBoxed;
            } else {
                corrosionSelected = false;
            }
            if (corrosionFlags != 0) {
                // Records the choice as 256 or 128 on the local flags.
                j |= corrosionSelected ? 256L : 128L;
            }
            Context context = this.boundView8.getContext();
            // Example: hasCorrosion true gives the selected drawable here and the normal one for
            // the no-corrosion icon; a null value gives normal on both.
            corrosionDrawable = corrosionSelected ? AppCompatResources.getDrawable(context, kr.mimevik.heydealer.R.drawable.ic_radio_selected)
                    : AppCompatResources.getDrawable(context, kr.mimevik.heydealer.R.drawable.ic_radio_normal);
        } else {
            corrosionSelected = false;
            corrosionDrawable = null;
        }
        long scratchFlags = j & 0x6aL;
        if (scratchFlags != 0) {
            // A disabled row never counts as having a scratch, so the editable section below stays
            // hidden.
            if (!enabledValue) {
                hasScratch = false;
            }
            if (scratchFlags != 0) {
                if (hasScratch) {
                    j |= 0x10000L;
                } else {
                    j |= 0x8000L;
                }
            }
        } else {
            hasScratch = false;
        }
        long noCorrosionFlags = j & 0x61L;
        Drawable noCorrosionDrawable;
        if (noCorrosionFlags != 0) {
            if (!hasCorrosionKnown) {
                noCorrosion = false;
            }
            if (noCorrosionFlags != 0) {
                j |= noCorrosion ? 1024L : 512L;
            }
            noCorrosionDrawable = noCorrosion
                    ? AppCompatResources.getDrawable(this.boundView5.getContext(), kr.mimevik.heydealer.R.drawable.ic_radio_selected)
                    : AppCompatResources.getDrawable(this.boundView5.getContext(), kr.mimevik.heydealer.R.drawable.ic_radio_normal);
        } else {
            noCorrosionDrawable = null;
            noCorrosion = false;
        }
        boolean corrosionEditable;
        // 0x10000 is set only when the row is enabled and the scratch type is not NONE; corrosion
        // is then editable when the view model's editable items contain CORROSION.
        if ((j & 0x10000L) != 0) {
            List<CarConditionModel.EditableItem> editableItems;
            if (viewModelValue != null) {
                editableItems = viewModelValue.getEditableItems();
            } else {
                editableItems = null;
            }
            if (editableItems != null) {
                corrosionEditable = editableItems.contains(CarConditionModel.EditableItem.CORROSION);
            } else {
                corrosionEditable = false;
            }
        } else {
            corrosionEditable = false;
        }
        long editableFlags = j & 0x6aL;
        // Example: enabled, a scratch type other than NONE and CORROSION in the editable items
        // shows slot 3; disabling the row or choosing NONE hides it.
        if (editableFlags == 0 || !hasScratch) {
            corrosionEditable = false;
        }
        // Listeners are attached only on a full rebind, since the handler objects never change.
        if ((j & 0x40L) != 0) {
            this.boundView0.setOnClickListener(this.callback1);
            this.boundView4.setOnClickListener(this.callback2);
            this.boundView7.setOnClickListener(this.callback3);
            ScratchBindingAdapter.setClickListener(this.descriptionInputView, this.callback4);
            ScratchBindingAdapter.setChangeListener(this.descriptionInputView, this.descriptionTextChangedListener);
        }
        if ((j & 0x48L) != 0) {
            // enabled drives the selected state of the header and its icon, and whether the title
            // is bold.
            ViewExtensionKt.setSelectedState(this.boundView0, enabledValue);
            ViewExtensionKt.setSelectedState(this.boundView1, enabledValue);
            TextViewExtensionsKt.setTypefaceBold(this.boundView2, enabledValue);
        }
        if ((j & 0x61L) != 0) {
            // The view in slot 10 follows the unboxed value, so it is hidden for false and for an
            // unknown value.
            ViewExtensionKt.setVisible(this.boundView10, hasCorrosion);
            ImageViewBindingAdapter.setImageDrawable(this.boundView5, noCorrosionDrawable);
            TextViewExtensionsKt.setTypefaceBold(this.boundView6, noCorrosion);
            ImageViewBindingAdapter.setImageDrawable(this.boundView8, corrosionDrawable);
            TextViewExtensionsKt.setTypefaceBold(this.boundView9, corrosionSelected);
        }
        if ((j & 0x50L) != 0) {
            TextViewExtensionsKt.setTextResIfPositive(this.boundView2, titleResId);
        }
        if (editableFlags != 0) {
            ViewExtensionKt.setVisible(this.boundView3, corrosionEditable);
        }
        if ((j & 0x64L) != 0) {
            // Pushes the LiveData text into the input; typing flows back through
            // descriptionTextChangedListener, which sets the same LiveData.
            ScratchBindingAdapter.setInputText(this.descriptionInputView, descriptionText);
        }
    }

    private RegisterCarConditionBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Three local fields are declared for the LiveData observations; slot 11 is the
        // description input owned by the superclass.
        super(dataBindingComponent, view, 3, (RegisterCarConditionDescriptionInputView) objArr[11]);
        // Writes text typed into the description input back to the view model.
        this.descriptionTextChangedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the current input text and writes it only when both the view model and its
                // description LiveData exist.
                String inputText = ScratchBindingAdapter.getInputText(RegisterCarConditionBinding2.this.descriptionInputView);
                RegisterCarConditionViewModel viewModel = RegisterCarConditionBinding2.this.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> description = viewModel.getCorrosionDescription();
                    if (description != null) {
                        description.setValue(inputText);
                    }
                }
            }
        };
        // Overwritten by invalidateAll at the end, which leaves only bit 64.
        this.dirtyFlags = -1;
        this.boundView0 = (LinearLayout) objArr[0];
        this.boundView0.setTag(null);
        this.boundView1 = (ImageView) objArr[1];
        this.boundView1.setTag(null);
        this.boundView10 = (LinearLayout) objArr[10];
        this.boundView10.setTag(null);
        this.boundView2 = (HeyDealerTextView) objArr[2];
        this.boundView2.setTag(null);
        this.boundView3 = (LinearLayout) objArr[3];
        this.boundView3.setTag(null);
        this.boundView4 = (LinearLayout) objArr[4];
        this.boundView4.setTag(null);
        this.boundView5 = (ImageView) objArr[5];
        this.boundView5.setTag(null);
        this.boundView6 = (HeyDealerTextView) objArr[6];
        this.boundView6.setTag(null);
        this.boundView7 = (LinearLayout) objArr[7];
        this.boundView7.setTag(null);
        this.boundView8 = (ImageView) objArr[8];
        this.boundView8.setTag(null);
        this.boundView9 = (HeyDealerTextView) objArr[9];
        this.boundView9.setTag(null);
        this.descriptionInputView.setTag(null);
        setRootTag(view);
        // Source ids match the branches of _internalCallbackOnClick: 1 header, 2 no-corrosion row,
        // 3 corrosion row, 4 description input.
        this.callback3 = new ClickHandler(this, 3);
        this.callback1 = new ClickHandler(this, 1);
        this.callback4 = new ClickHandler(this, 4);
        this.callback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Dispatches a click by source id; each branch reads the current view model and does nothing
     * when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId == 1) {
            RegisterCarConditionViewModel registerCarConditionViewModel = this.viewModel;
            CarConditionInfoModel.OuterPanelScratchType outerPanelScratchType = this.scratchType;
            if (registerCarConditionViewModel != null) {
                // Sends this row's scratchType variable, which may be null, to the view model.
                registerCarConditionViewModel.setOuterPanelScratchType(outerPanelScratchType);
            }
        } else if (sourceId == 2) {
            RegisterCarConditionViewModel registerCarConditionViewModel2 = this.viewModel;
            if (registerCarConditionViewModel2 != null) {
                // Slot 4's row records that there is no corrosion; slot 7's row below records that
                // there is.
                registerCarConditionViewModel2.setHasCorrosion(false);
            }
        } else if (sourceId == 3) {
            RegisterCarConditionViewModel registerCarConditionViewModel3 = this.viewModel;
            if (registerCarConditionViewModel3 != null) {
                registerCarConditionViewModel3.setHasCorrosion(true);
            }
        } else if (sourceId == 4) {
            RegisterCarConditionViewModel registerCarConditionViewModel4 = this.viewModel;
            if (registerCarConditionViewModel4 != null) {
                // Ends description input for the CORROSION editable item.
                registerCarConditionViewModel4.finishDescriptionInput(CarConditionModel.EditableItem.CORROSION);
            }
        }
    }
}
