/*
 * Binds a pillar repair-selection panel made of a title and seven text views. Six of the views
 * form three pairs, one pair for each pillar part in partsMapper, with one view of each pair for
 * WELD and one for EXCHANGE; the seventh confirms. A click on a pair view asks repairInfo to
 * record that part and repair type. typeMap, an observable map from part to chosen type, decides
 * which pair view shows as selected. Setters store a variable, set its dirty bit and request a
 * rebind; executeBindings then reads the three parts, looks up their types in typeMap, and updates
 * the title, listeners and selection states by bit mask. Edits to the map arrive through
 * onFieldChange because setTypeMap registers it as local field 0.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayMap;

import kotlin.Triple;
import app.binding.adapter.ViewExtensionKt;

import kr.mimevik.library.enums.SelreNixPillarParts;
import kr.mimevik.library.enums.SelreNixTypeModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

// 필러 사고부위 정비 선택 화면
public class SelreNixPillarBinding2 extends SelreNixPillarBinding implements ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts PILLAR_INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray PILLAR_SPARSE = new android.util.SparseIntArray();
    static {
        // Only the pillar map layout is found by view id, landing in slot 9; mapBindings fills the
        // other nine slots from the bound views.
        PILLAR_SPARSE.put(app.ViewIds.pillarMapLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView pillarFrontText;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView pillarRearText;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView pillarSideText;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView pillarRoofText;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView pillarFloorText;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView pillarTrunkText;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView pillarHoodText;
    // variables
    private long mDirtyFlags = -1;
    // OnClickListeners
    private final android.view.View.OnClickListener onClickRoof;
    private final android.view.View.OnClickListener onClickFront;
    private final android.view.View.OnClickListener onClickHood;
    private final android.view.View.OnClickListener onClickFloor;
    private final android.view.View.OnClickListener onClickTrunk;
    private final android.view.View.OnClickListener onClickRear;
    private final android.view.View.OnClickListener onClickSide;

    public SelreNixPillarBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots in all: 0 is the root, 1 the title, 2 to 8 the seven text views, and
        // 9 the map layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, PILLAR_INCLUDES, PILLAR_SPARSE));
    }

    private SelreNixPillarBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots 9 and 1 are handed to the parent constructor. The 1 before them is the local field
        // count, matching the single observable, typeMap, that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pillarFrontText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.pillarFrontText.setTag(null);
        this.pillarRearText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3];
        this.pillarRearText.setTag(null);
        this.pillarSideText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[4];
        this.pillarSideText.setTag(null);
        this.pillarRoofText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[5];
        this.pillarRoofText.setTag(null);
        this.pillarFloorText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[6];
        this.pillarFloorText.setTag(null);
        this.pillarTrunkText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[7];
        this.pillarTrunkText.setTag(null);
        this.pillarHoodText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[8];
        this.pillarHoodText.setTag(null);
        // The parent's titleView is untagged like the other views; its text comes from title2.
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickRoof = new ClickHandler(this, 3);
        this.onClickFront = new ClickHandler(this, 1);
        this.onClickHood = new ClickHandler(this, 7);
        this.onClickFloor = new ClickHandler(this, 5);
        this.onClickTrunk = new ClickHandler(this, 6);
        this.onClickRear = new ClickHandler(this, 2);
        this.onClickSide = new ClickHandler(this, 4);
        // This leaves only the full-invalidate bit 0x10 set, so the first pass attaches the
        // listeners and computes every state.
        invalidateAll();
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
                // 16 is 0x10, and it is the only bit that gates attaching the click listeners. It
                // also lies in the 0x13 and 0x18 masks, so a full invalidate refreshes every view.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Four variables are accepted; any other id returns false.
        if (app.BR.partsMapper == variableId) {
            setPartsMapper((Triple) variable);
        }
        else if (app.BR.repairInfo == variableId) {
            setRepairInfo((app.selrenix.popup.PillarRepairPopup) variable);
        }
        else if (app.BR.typeMap == variableId) {
            setTypeMap((ObservableArrayMap<SelreNixPillarParts, SelreNixTypeModel>) variable);
        }
        else if (app.BR.title2 == variableId) {
            setTitle2((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPartsMapper(@Nullable Triple<SelreNixPillarParts, SelreNixPillarParts, SelreNixPillarParts> PartsMapper) {
        // partsMapper sets 0x2, which is inside the 0x13 mask, so new parts recompute every
        // selection state.
        this.partsMapper = PartsMapper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.partsMapper);
        super.requestRebind();
    }

    @Override
    public void setTypeMap(@Nullable ObservableArrayMap<SelreNixPillarParts, SelreNixTypeModel> TypeMap) {
        // Registering the map as local field 0 drops the listener on any previous map and listens
        // to the new one, so later edits to its entries reach onFieldChange.
        updateRegistration(0, TypeMap);
        super.typeMap = TypeMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.typeMap);
        super.requestRebind();
    }

    @Override
    public void setRepairInfo(@Nullable app.selrenix.popup.PillarRepairPopup RepairInfo) {
        // 0x4 falls in none of the masks that executeBindings tests, because repairInfo is read
        // only by the click handling, at the moment of the click.
        this.repairInfo = RepairInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.repairInfo);
        super.requestRebind();
    }

    @Override
    public void setTitle2(@Nullable String Title2) {
        // title2 sets 0x8, which is inside the 0x18 mask that reapplies the title text.
        this.title2 = Title2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.BR.title2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePillarMap((ObservableArrayMap<SelreNixPillarParts, SelreNixTypeModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePillarMap(ObservableArrayMap<SelreNixPillarParts, SelreNixTypeModel> PillarMap, int fieldId) {
        // Only a BR._all notice counts. It sets 0x1, which is inside the 0x13 mask, so the
        // selection states are recomputed from the map's current entries.
        if (fieldId == app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int index, android.view.View view) {
        // Each case checks the variables it uses at click time and does nothing if any of them is
        // null. Nothing here sets dirty bits, so the selected states change only through typeMap.
        switch(index) {
            // Index 7 needs only repairInfo, since confirm takes no part.
            case 7: {
                // function null check
                boolean fnNotNull = repairInfo != null;
                if (fnNotNull) {
                    // fn call
                    repairInfo.confirm();
                }
                break;
            }
            case 5: {
                // function null check
                boolean fnNotNull = partsMapper != null;
                // A pair click needs both partsMapper, for the part, and repairInfo, for the call;
                // the &= makes a single null skip the call.
                fnNotNull &= repairInfo != null;
                if (fnNotNull) {
                    // fn call
                    repairInfo.selectRepairType(partsMapper.getThird(), kr.mimevik.library.enums.SelreNixTypeModel.WELD);
                }
                break;
            }
            case 4: {
                // function null check
                boolean fnNotNull = partsMapper != null;
                fnNotNull &= repairInfo != null;
                if (fnNotNull) {
                    // fn call
                    repairInfo.selectRepairType(partsMapper.getSecond(), kr.mimevik.library.enums.SelreNixTypeModel.EXCHANGE);
                }
                break;
            }
            case 1: {
                // function null check
                boolean fnNotNull = partsMapper != null;
                fnNotNull &= repairInfo != null;
                if (fnNotNull) {
                    // fn call
                    repairInfo.selectRepairType(partsMapper.getFirst(), kr.mimevik.library.enums.SelreNixTypeModel.WELD);
                }
                break;
            }
            case 2: {
                // function null check
                boolean fnNotNull = partsMapper != null;
                fnNotNull &= repairInfo != null;
                if (fnNotNull) {
                    // fn call
                    repairInfo.selectRepairType(partsMapper.getFirst(), kr.mimevik.library.enums.SelreNixTypeModel.EXCHANGE);
                }
                break;
            }
            case 3: {
                // function null check
                boolean fnNotNull = partsMapper != null;
                fnNotNull &= repairInfo != null;
                if (fnNotNull) {
                    // fn call
                    repairInfo.selectRepairType(partsMapper.getSecond(), kr.mimevik.library.enums.SelreNixTypeModel.WELD);
                }
                break;
            }
            case 6: {
                // function null check
                boolean fnNotNull = partsMapper != null;
                fnNotNull &= repairInfo != null;
                if (fnNotNull) {
                    // fn call
                    repairInfo.selectRepairType(partsMapper.getThird(), kr.mimevik.library.enums.SelreNixTypeModel.EXCHANGE);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so bits set during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // local field 
        boolean PillarSelectedState1 = false;
        boolean PillarSelectedState2 = false;
        boolean PillarSelectedState3 = false;
        // Plain data fields 
        java.lang.String title2 = null;
        Triple<SelreNixPillarParts, SelreNixPillarParts, SelreNixPillarParts> partsMapper = null;
        kr.mimevik.library.enums.SelreNixTypeModel repairType3 = null;
        kr.mimevik.library.enums.SelreNixTypeModel repairType2 = null;
        boolean ExchangeState1 = false;
        kr.mimevik.library.enums.SelreNixPillarParts pillarsRoof = null;
        kr.mimevik.library.enums.SelreNixPillarParts pillarsFront1 = null;
        ObservableArrayMap<SelreNixPillarParts, SelreNixTypeModel> typeMap = null;
        kr.mimevik.library.enums.SelreNixTypeModel repairTypeModelWeld = null;
        boolean ExchangeState2 = false;
        kr.mimevik.library.enums.SelreNixPillarParts pillarsTrunk2 = null;
        boolean ExchangeState3 = false;

        // The fields are copied to locals once, so every read in this pass uses the same values
        // even if a setter runs meanwhile.
        partsMapper = this.partsMapper;
        typeMap = this.typeMap;
        title2 = this.title2;

        // Example: typeMap maps the second part to EXCHANGE and has no entry for the others. Then
        // only ExchangeState2 is true, so only pillarRoofText shows as selected.
        if ((dirtyFlags & 0x13L) != 0) {



                // With no partsMapper the three parts stay null, and typeMap is then looked up
                // with null keys.
                if (partsMapper != null) {
                    // read partsMapper.first
                    pillarsFront1 = partsMapper.getFirst();
                    // read partsMapper.second
                    pillarsRoof = partsMapper.getSecond();
                    // read partsMapper.third
                    pillarsTrunk2 = partsMapper.getThird();
                }


                // If typeMap is null, or a part has no entry in it, that part's type stays null
                // and equals neither WELD nor EXCHANGE, so both views of its pair stay unselected.
                if (typeMap != null) {
                    // read typeMap.get(pillarsFront1)
                    repairTypeModelWeld = typeMap.get(pillarsFront1);
                    // read typeMap.get(pillarsRoof)
                    repairType2 = typeMap.get(pillarsRoof);
                    // read typeMap.get(pillarsTrunk2)
                    repairType3 = typeMap.get(pillarsTrunk2);
                }


                // read typeMap.get(pillarsFront1) == SelreNixTypeModel.EXCHANGE
                ExchangeState1 = (repairTypeModelWeld) == (kr.mimevik.library.enums.SelreNixTypeModel.EXCHANGE);
                // read typeMap.get(pillarsFront1) == SelreNixTypeModel.WELD
                PillarSelectedState3 = (repairTypeModelWeld) == (kr.mimevik.library.enums.SelreNixTypeModel.WELD);
                // read typeMap.get(pillarsRoof) == SelreNixTypeModel.EXCHANGE
                ExchangeState2 = (repairType2) == (kr.mimevik.library.enums.SelreNixTypeModel.EXCHANGE);
                // read typeMap.get(pillarsRoof) == SelreNixTypeModel.WELD
                PillarSelectedState2 = (repairType2) == (kr.mimevik.library.enums.SelreNixTypeModel.WELD);
                // read typeMap.get(pillarsTrunk2) == SelreNixTypeModel.WELD
                PillarSelectedState1 = (repairType3) == (kr.mimevik.library.enums.SelreNixTypeModel.WELD);
                // read typeMap.get(pillarsTrunk2) == SelreNixTypeModel.EXCHANGE
                ExchangeState3 = (repairType3) == (kr.mimevik.library.enums.SelreNixTypeModel.EXCHANGE);
        }
        // 0x18 covers title2 and the full invalidate; the other bits leave the title alone.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title2);
        }
        // The listeners are final, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.pillarFrontText.setOnClickListener(this.onClickFront);
            this.pillarRearText.setOnClickListener(this.onClickRear);
            // Index 3 (second part, WELD) goes on pillarSideText and index 4 (second part,
            // EXCHANGE) on pillarRoofText, matching the selection states set on those same views
            // below.
            this.pillarSideText.setOnClickListener(this.onClickRoof);
            this.pillarRoofText.setOnClickListener(this.onClickSide);
            this.pillarFloorText.setOnClickListener(this.onClickFloor);
            this.pillarTrunkText.setOnClickListener(this.onClickTrunk);
            // pillarHoodText gets the confirm listener and, unlike the other six views, no
            // selected state.
            this.pillarHoodText.setOnClickListener(this.onClickHood);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Each view's selected state mirrors the click it carries: front and rear show the
            // first part as WELD and EXCHANGE, side and roof the second part, and floor and trunk
            // the third.
            ViewExtensionKt.setSelectedState(this.pillarFrontText, PillarSelectedState3);
            ViewExtensionKt.setSelectedState(this.pillarRearText, ExchangeState1);
            ViewExtensionKt.setSelectedState(this.pillarSideText, PillarSelectedState2);
            ViewExtensionKt.setSelectedState(this.pillarRoofText, ExchangeState2);
            ViewExtensionKt.setSelectedState(this.pillarFloorText, PillarSelectedState1);
            ViewExtensionKt.setSelectedState(this.pillarTrunkText, ExchangeState3);
        }
    }
    /* flag mapping
        flag 0 (0x1L): typeMap
        flag 1 (0x2L): partsMapper
        flag 2 (0x4L): repairInfo
        flag 3 (0x8L): title2
        flag 4 (0x10L): null
    flag mapping end*/
}
