/*
 * Binds a car-metadata selection screen to a PriceCarMetaViewModel. A category LiveData decides
 * the title and which of four RecyclerViews is visible, while brand, grade, model and model-group
 * lists feed those RecyclerViews. Seven LiveData sources (local ids 0–6) each set one dirty bit
 * through onFieldChange, and bits 0x80 (new view model) and 0x100 (full rebind) complete the set.
 * executeBindings takes and clears the bits, reads again only the sources whose masks match, and
 * updates only the views tied to them; a processing flag shows a ProcessingView and a thumbnail
 * tap calls the view model's finish.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import app.binding.adapter.ViewExtensionKt;
import app.binding.adapter.TextViewExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.PriceCarMetaCategoryModel;
import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.library.ui.widget.ProcessingView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Receives the single ClickHandler's callback through _internalCallbackOnClick.
 */
public class PriceCarMetaBinding4 extends PriceCarMetaBinding3 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootLayout;

    private final HeyDealerTextView titleText;
    private final ImageView thumbnailImage;

    private final ProcessingView processingView;
    private final View.OnClickListener itemClickListener;
    /**
     * Bits: 0x1 grades, 0x2 grade, 0x4 model groups, 0x8 category, 0x10 brands, 0x20 models, 0x40
     * processing, 0x80 new view model, 0x100 full rebind. They are read and written under
     * synchronized(this).
     */
    private long dirtyFlags;

    static {
        // Both are null because the layout has no included layouts and no extra id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PriceCarMetaBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array (indices 0–7) with the tagged views for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PriceCarMetaBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields (ids 0–6); the four RecyclerViews go to the
        // base class, which exposes them as firstList through fourthList.
        super(bindingComponent, root, 7
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[3]
        );
        // -1 is replaced by 0x100 once invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.processingView = (ProcessingView) bindings[7];
        this.processingView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailImage = (ImageView) bindings[6];
        this.thumbnailImage.setTag(null);
        this.titleText = (HeyDealerTextView) bindings[1];
        this.titleText.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        this.fourthList.setTag(null);
        setRootTag(root);
        // Id 1 reaches _internalCallbackOnClick, which ignores it because this layout has a single
        // click target.
        this.itemClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Handlers mark their bit only for fieldId 0, the whole-value change. The grades list (0x1)
     * and the grade (0x2) share mask 0x183, so a change to either rebinds secondList with both
     * values.
     */
    private boolean onGradeChanged(LiveData<CarMetaModel.Grade> radiogroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onBrandsChanged(LiveData<List<CarMetaModel.Brand>> radiogroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 feeds mask 0x190, which rebinds the firstList items.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onGradesChanged(LiveData<List<CarMetaModel.Grade>> radiogroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onProcessingChanged(LiveData<Boolean> radiogroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x40 feeds mask 0x1c0, which shows or hides processingView.
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onModelGroupsChanged(LiveData<List<CarMetaModel.ModelGroup>> radiogroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 feeds mask 0x184, which rebinds the fourthList items.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onModelsChanged(LiveData<List<CarMetaModel.Model>> radiogroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x20 feeds mask 0x1a0, which rebinds the thirdList items.
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onCategoryChanged(LiveData<PriceCarMetaCategoryModel> radiogroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 feeds mask 0x188, which redoes the title and the visibility of all four
                // lists.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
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
            // Assigning 0x100 alone is enough, since every mask in executeBindings includes it.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId: 0 grades, 1 grade, 2 model groups, 3 category, 4 brands, 5 models, 6
        // processing; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onGradesChanged((LiveData<List<CarMetaModel.Grade>>) object, fieldId);
            case 1 :
                return onGradeChanged((LiveData<CarMetaModel.Grade>) object, fieldId);
            case 2 :
                return onModelGroupsChanged((LiveData<List<CarMetaModel.ModelGroup>>) object, fieldId);
            case 3 :
                return onCategoryChanged((LiveData<PriceCarMetaCategoryModel>) object, fieldId);
            case 4 :
                return onBrandsChanged((LiveData<List<CarMetaModel.Brand>>) object, fieldId);
            case 5 :
                return onModelsChanged((LiveData<List<CarMetaModel.Model>>) object, fieldId);
            case 6 :
                return onProcessingChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads the view model at click time, so with none set the tap does nothing.
        LibraryViewModel viewModel = PriceCarMetaBinding4.this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.finish();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, meaning this layout does not use that variable.
        boolean variableSet = true;
        // 154 is the binding id of the viewModel variable
        if (154 == variableId) {
            setViewModel((PriceCarMetaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PriceCarMetaViewModel viewModel) {
        // Stored before the bit is set, so the pass that handles 0x80 reads the new object.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every data mask, so a new view model makes all seven sources be read
            // again and registered again; the thumbnail listener depends only on 0x100.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step; changes during the pass set new bits and
        // request another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass and every bindItems call use the same view model.
        PriceCarMetaViewModel viewModel = this.viewModel;
        int modelLocalFieldModelVISIBLEGONE;
        int brandLocalFieldBrandVISIBLEGONE;
        boolean localFieldProcessing;
        CarMetaModel.Grade localFieldGrade;
        List<CarMetaModel.ModelGroup> localFieldModelGroups;
        int categoryLocalFieldCategoryTitleRes;
        List<CarMetaModel.Grade> localFieldGrades;
        int gradesLocalFieldGradesVISIBLEGONE;
        List<CarMetaModel.Brand> localFieldBrands;
        int modelGroupLocalFieldModelGroupVISIBLEGONE;
        List<CarMetaModel.Model> localFieldModels;

        // 0x1ff covers all nine request bits; with none set, no view below is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x183L) != 0) {
                LiveData<List<CarMetaModel.Grade>> viewModelGrades;
                LiveData<CarMetaModel.Grade> viewModelGrade;
                if (viewModel != null) {
                    viewModelGrades = viewModel.getGrades();
                    viewModelGrade = viewModel.getGrade();
                } else {
                    viewModelGrades = null;
                    viewModelGrade = null;
                }
                // Both grade sources are registered together because secondList binds both values
                // in one call.
                updateLiveDataRegistration(0, viewModelGrades);
                updateLiveDataRegistration(1, viewModelGrade);
                // A missing view model or LiveData yields a null list, which bindItems receives as
                // is.
                localFieldGrades = viewModelGrades != null ? viewModelGrades.getValue() : null;
                if (viewModelGrade != null) {
                    localFieldGrade = viewModelGrade.getValue();
                } else {
                    localFieldGrade = null;
                }
            } else {
                localFieldGrades = null;
                localFieldGrade = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<List<CarMetaModel.ModelGroup>> viewModelModelGroups;
                if (viewModel != null) {
                    viewModelModelGroups = viewModel.getModelGroups();
                } else {
                    viewModelModelGroups = null;
                }
                updateLiveDataRegistration(2, viewModelModelGroups);
                if (viewModelModelGroups != null) {
                    localFieldModelGroups = viewModelModelGroups.getValue();
                } else {
                    localFieldModelGroups = null;
                }
            } else {
                localFieldModelGroups = null;
            }
            long categoryFlags = dirtyFlags & 0x188L;
            if (categoryFlags != 0) {
                LiveData<PriceCarMetaCategoryModel> viewModelCategory;
                if (viewModel != null) {
                    viewModelCategory = viewModel.getCategory();
                } else {
                    viewModelCategory = null;
                }
                updateLiveDataRegistration(3, viewModelCategory);
                PriceCarMetaCategoryModel localFieldCategory;
                if (viewModelCategory != null) {
                    localFieldCategory = viewModelCategory.getValue();
                } else {
                    localFieldCategory = null;
                }
                // At most one of these four is true; a null category makes all four false.
                boolean localFieldCategoryModelGroup = localFieldCategory == PriceCarMetaCategoryModel.MODEL_GROUP;
                boolean localFieldCategoryGrade = localFieldCategory == PriceCarMetaCategoryModel.GRADE;
                boolean localFieldCategoryModel = localFieldCategory == PriceCarMetaCategoryModel.MODEL;
                boolean localFieldCategoryBrand = localFieldCategory == PriceCarMetaCategoryModel.BRAND;
                if (categoryFlags != 0) {
                    dirtyFlags |= localFieldCategoryModelGroup ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= localFieldCategoryGrade ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= localFieldCategoryModel ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= localFieldCategoryBrand ? 0x10000L : 0x8000L;
                }
                // The title resource is 0 when no category is set.
                categoryLocalFieldCategoryTitleRes = localFieldCategory != null ? localFieldCategory.getTitleRes() : 0;
                // The matching list gets VISIBLE and the rest get INVISIBLE, which hides them but
                // keeps their layout space. Example: category BRAND makes firstList VISIBLE and
                // secondList, thirdList and fourthList INVISIBLE.
                modelGroupLocalFieldModelGroupVISIBLEGONE = localFieldCategoryModelGroup ? View.VISIBLE : View.INVISIBLE;
                gradesLocalFieldGradesVISIBLEGONE = localFieldCategoryGrade ? View.VISIBLE : View.INVISIBLE;
                modelLocalFieldModelVISIBLEGONE = localFieldCategoryModel ? View.VISIBLE : View.INVISIBLE;
                brandLocalFieldBrandVISIBLEGONE = localFieldCategoryBrand ? View.VISIBLE : View.INVISIBLE;
            } else {
                // These zeros are never applied, because the views that use them are updated only
                // under mask 0x188.
                categoryLocalFieldCategoryTitleRes = 0;
                modelGroupLocalFieldModelGroupVISIBLEGONE = 0;
                gradesLocalFieldGradesVISIBLEGONE = 0;
                modelLocalFieldModelVISIBLEGONE = 0;
                brandLocalFieldBrandVISIBLEGONE = 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<List<CarMetaModel.Brand>> viewModelBrands;
                if (viewModel != null) {
                    viewModelBrands = viewModel.getBrands();
                } else {
                    viewModelBrands = null;
                }
                updateLiveDataRegistration(4, viewModelBrands);
                if (viewModelBrands != null) {
                    localFieldBrands = viewModelBrands.getValue();
                } else {
                    localFieldBrands = null;
                }
            } else {
                localFieldBrands = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<List<CarMetaModel.Model>> viewModelModels;
                if (viewModel != null) {
                    viewModelModels = viewModel.getModels();
                } else {
                    viewModelModels = null;
                }
                updateLiveDataRegistration(5, viewModelModels);
                if (viewModelModels != null) {
                    localFieldModels = viewModelModels.getValue();
                } else {
                    localFieldModels = null;
                }
            } else {
                localFieldModels = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Boolean> viewModelProcessing;
                if (viewModel != null) {
                    viewModelProcessing = viewModel.getProcessing();
                } else {
                    viewModelProcessing = null;
                }
                updateLiveDataRegistration(6, viewModelProcessing);
                // A null processing value unboxes to false, which hides processingView.
                localFieldProcessing = ViewDataBinding.safeUnbox(viewModelProcessing != null ? viewModelProcessing.getValue() : null);
            } else {
                localFieldProcessing = false;
            }
        } else {
            localFieldGrades = null;
            localFieldModels = null;
            gradesLocalFieldGradesVISIBLEGONE = 0;
            localFieldBrands = null;
            modelLocalFieldModelVISIBLEGONE = 0;
            brandLocalFieldBrandVISIBLEGONE = 0;
            modelGroupLocalFieldModelGroupVISIBLEGONE = 0;
            localFieldProcessing = false;
            categoryLocalFieldCategoryTitleRes = 0;
            localFieldModelGroups = null;
            localFieldGrade = null;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewExtensionsKt.setTextResIfPositive(this.titleText, categoryLocalFieldCategoryTitleRes);
            // The lists map firstList to BRAND, secondList to GRADE, thirdList to MODEL and
            // fourthList to MODEL_GROUP, matching the item lists bound to each below.
            this.firstList.setVisibility(brandLocalFieldBrandVISIBLEGONE);
            this.secondList.setVisibility(gradesLocalFieldGradesVISIBLEGONE);
            this.thirdList.setVisibility(modelLocalFieldModelVISIBLEGONE);
            this.fourthList.setVisibility(modelGroupLocalFieldModelGroupVISIBLEGONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener is set only on a full rebind because the click reads the view model
            // when it happens.
            this.thumbnailImage.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewExtensionKt.setVisible(this.processingView, localFieldProcessing);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Brands rebind only when the brands source or the view model changes; the view model
            // is passed along with the brand item layout.
            RecyclerBindingAdapter.bindItems(this.firstList, localFieldBrands, R.layout.item_price_car_meta_brand, null, null, viewModel, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            // Unlike the other lists, this call also passes the current grade value and a second
            // layout id, so a change to either grade source runs it again.
            RecyclerBindingAdapter.bindItems(this.secondList, localFieldGrades, R.layout.item_price_car_meta_grade, null, null, viewModel, null, localFieldGrade,
                    R.layout.item_price_car_meta_grade, null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            RecyclerBindingAdapter.bindItems(this.thirdList, localFieldModels, R.layout.item_price_car_meta_model, null, null, viewModel, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Model groups use their own item layout and rebind under mask 0x184.
            RecyclerBindingAdapter.bindItems(this.fourthList, localFieldModelGroups, R.layout.item_price_car_meta_model_group, null, null, viewModel, null, null, null, null, null);
        }
    }
}
