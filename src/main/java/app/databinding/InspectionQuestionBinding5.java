/*
 * Binds an inspection-question view model to a layout with an image, a card, a category
 * RecyclerView, a loading indicator and an included agree layout. Two LiveData values of the view
 * model are observed: categories in slot 0 and loading in slot 1. Their changes, together with
 * setViewModel, set bits 1, 2 and 4 in dirtyFlags, and invalidateAll sets bit 8. executeBindings
 * clears the flags under the lock, rereads only what the masks select, gives the view model to the
 * included binding and then runs that binding's pending work. Clicks on the image and the card go
 * by source id to finish() and complete().
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.InspectionQuestionCategoryModel;
import kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel;
import kr.mimevik.library.ui.widget.ProcessingView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class InspectionQuestionBinding5 extends InspectionQuestionBinding4 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener cardClickListener;
    private final View.OnClickListener imageClickListener;
    private long dirtyFlags;

    private final FrameLayout rootView;
    private final ImageView categoryImage;
    private final LinearLayout categoryLayout;
    private final InspectionQuestionItemBinding includeAgree;
    private final RecyclerView list;
    private final MaterialCardView contentLayout;
    private final ProcessingView loadingView;
    static  {
        // There are nine binding slots. Index 2, the category layout, hosts the include whose
        // binding lands at index 6, and indexes 7 and 8 hold views that have ids but no bindings;
        // those two are passed to the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"layout_inspection_question_agree"}, new int[]{6}, new int[]{R.layout.layout_inspection_question_agree});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.iv_document, 8);
    }
    public InspectionQuestionBinding5(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Both change handlers react only to fieldId 0, the LiveData's own value. Each marks its bit,
     * 1 for categories and 2 for loading, so the next executeBindings refreshes the list or the
     * loader.
     */
    private boolean onChangeCategories(LiveData<List<InspectionQuestionCategoryModel>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked as well, so pending work in the agree layout keeps this
        // binding reported as dirty even when its own flags are zero.
        if (this.includeAgree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        // Invalidating the include too makes a full refresh reach the agree layout.
        this.includeAgree.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCategories((LiveData) object, fieldId);
            case 1:
                return onChangeLoading((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasViewModel;
        // Source id 1 comes from the image listener and id 2 from the card listener, as set in the
        // constructor; a null view model makes either click a no-op.
        switch (sourceId) {
            case 1:
                InspectionQuestionViewModel inspectionQuestionViewModel = this.viewModel;
                hasViewModel = inspectionQuestionViewModel != null;
                if (hasViewModel) {
                    inspectionQuestionViewModel.finish();
                    return;
                }
                return;
            case 2:
                inspectionQuestionViewModel = this.viewModel;
                hasViewModel = inspectionQuestionViewModel != null;
                if (hasViewModel) {
                    inspectionQuestionViewModel.complete();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the included layout follows the same
        // lifecycle as this binding.
        this.includeAgree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only id 154 is handled here; every other id returns false.
        if (154 == variableId) {
            setViewModel((InspectionQuestionViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(InspectionQuestionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean loading = false;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<InspectionQuestionCategoryModel> categories = null;
        InspectionQuestionViewModel inspectionQuestionViewModel = this.viewModel;
        // Mask 13 covers categories, view model and full refresh; mask 14 covers loading, view
        // model and full refresh. Example: a loading change sets only bit 2, so 14 matches and 13
        // does not, and only the loader's visibility is updated.
        if ((flags & 15) != 0) {
            if ((flags & 13) != 0) {
                LiveData<List<InspectionQuestionCategoryModel>> categoriesLiveData = null;
                if (inspectionQuestionViewModel != null) {
                    categoriesLiveData = inspectionQuestionViewModel.getCategories();
                }
                // Slot 0 must match the categories case in onFieldChange. After a new view model,
                // this swaps the observer over to that model's LiveData.
                updateLiveDataRegistration(0, categoriesLiveData);
                if (categoriesLiveData != null) {
                    categories = categoriesLiveData.getValue();
                }
            }
            if ((flags & 14) != 0) {
                LiveData<Boolean> loadingLiveData;
                Boolean bool;
                if (inspectionQuestionViewModel != null) {
                    loadingLiveData = inspectionQuestionViewModel.getLoading();
                } else {
                    loadingLiveData = null;
                }
                // Slot 1 must match the loading case in onFieldChange.
                updateLiveDataRegistration(1, loadingLiveData);
                if (loadingLiveData != null) {
                    bool = loadingLiveData.getValue();
                } else {
                    bool = null;
                }
                // safeUnbox turns a null Boolean, from a missing view model or a LiveData with no
                // value yet, into false, which hides the loader.
                loading = ViewDataBinding.safeUnbox(bool);
            }
        }
        if ((flags & 8) != 0) {
            // Attached once on the full refresh. The listeners read the view model at click time,
            // so a later view model change needs no re-attachment.
            this.categoryImage.setOnClickListener(this.imageClickListener);
            this.contentLayout.setOnClickListener(this.cardClickListener);
        }
        if ((flags & 12) != 0) {
            // Mask 12 is a view model change or a full refresh, so the agree layout gets each new
            // view model but is not touched by LiveData changes.
            this.includeAgree.setViewModel(inspectionQuestionViewModel);
        }
        if ((flags & 13) != 0) {
            // The list receives the current categories, which may be null, plus the view model;
            // the other setItems arguments are left null.
            RecyclerBindingAdapter.setItems(this.list, categories, null, null, null, inspectionQuestionViewModel, null, null, null, null, null);
        }
        if ((flags & 14) != 0) {
            ViewExtensionKt.setVisible(this.loadingView, loading);
        }
        // Runs on every pass, after the view model has been handed over, so the included binding
        // applies its pending changes in the same pass.
        ViewDataBinding.executeBindingsOn(this.includeAgree);
    }

    private InspectionQuestionBinding5(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Declares two observed local-field slots and passes the id-only views at indexes 8 and 7
        // to the superclass.
        super(dataBindingComponent, view, 2, (ImageView) bindings[8], (HeyDealerTextView) bindings[7]);
        this.dirtyFlags = -1;
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.categoryImage = (ImageView) bindings[1];
        this.categoryImage.setTag(null);
        this.categoryLayout = (LinearLayout) bindings[2];
        this.categoryLayout.setTag(null);
        this.includeAgree = (InspectionQuestionItemBinding) bindings[6];
        setContainedBinding(this.includeAgree);
        this.list = (RecyclerView) bindings[3];
        this.list.setTag(null);
        this.contentLayout = (MaterialCardView) bindings[4];
        this.contentLayout.setTag(null);
        this.loadingView = (ProcessingView) bindings[5];
        this.loadingView.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 select finish() and complete() in _internalCallbackOnClick.
        this.imageClickListener = new ClickHandler(this, 1);
        this.cardClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

}
