/*
 * Binds the navigation drawer layout to a MainDrawerViewModel. The view model's recent-car
 * LiveData decides whether the header shows, which background colour the slot-1 list gets and
 * whether the slot-2 frame shows. Five included menu rows are wired to view model actions. Setters
 * and observer callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings then
 * takes and clears those bits under the lock and rewrites just the views whose bits are set. The
 * included bindings are contained, so invalidation, lifecycle owner and pending checks are
 * forwarded to each one, and their own bindings run at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.BaseSummaryCarModel;
import kr.mimevik.heydealer.model.MyRecentCarInfoModel;
import kr.mimevik.heydealer.ui.main.MainDrawerViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Bits of mDirtyFlags: 0x1 the recent-car LiveData changed, 0x2 the header binding reported a
 * change, 0x4 a new view model, 0x8 a full rebind. The higher bits are only ever set on the local
 * copy inside executeBindings.
 */
public class MainDrawerBinding3 extends MainDrawerBinding2 implements ClickHandler.Listener {

    /**
     * Describes the includes by parent slot. The view in slot 1 includes the my-car layout into
     * slot 5, slot 3 includes three menu rows into slots 6 to 8, and slot 4 includes two rows into
     * slots 9 and 10, for 11 slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"layout_main_menu_my_car"}, new int[]{5}, new int[]{R.layout.layout_main_menu_my_car});
        sIncludes.setIncludes(3, new String[]{"layout_main_menu", "layout_main_menu", "layout_main_menu"}, new int[]{6, 7, 8}, new int[]{R.layout.layout_main_menu, R.layout.layout_main_menu, R.layout.layout_main_menu});
        sIncludes.setIncludes(4, new String[]{"layout_main_menu", "layout_main_menu"}, new int[]{9, 10}, new int[]{R.layout.layout_main_menu, R.layout.layout_main_menu});
        // No views are located by id; every slot is reached through a binding tag or an include.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @Nullable
    private final MessageBinding mboundView6;
    @Nullable
    private final MessageBinding mboundView7;
    @Nullable
    private final MessageBinding mboundView8;
    @NonNull
    private final LinearLayout mboundView4;
    @Nullable
    private final MessageBinding mboundView9;
    @Nullable
    private final MessageBinding mboundView10;

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Each listener is a ClickHandler with a fixed id that _internalCallbackOnClick switches on:
     * faq 1, app info 2, chat 3, price 4, developer 5.
     */
    private final android.view.View.OnClickListener priceClickListener;
    private final android.view.View.OnClickListener appInfoClickListener;
    private final android.view.View.OnClickListener developerClickListener;
    private final android.view.View.OnClickListener chatClickListener;
    private final android.view.View.OnClickListener faqClickListener;

    public MainDrawerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-slot array, with plain views found by
        // their tags and included layouts as their own bindings, before the private constructor
        // casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MainDrawerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two localFieldId cases in
        // onFieldChange; slot 5 becomes drawerHeader and slot 3 becomes menuContainer.
        super(bindingComponent, root, 2
                , (MainDrawerBinding) bindings[5]
                , (LinearLayout) bindings[3]
        );
        // Marking the included bindings as contained makes their rebind requests go through this
        // binding.
        setContainedBinding(this.drawerHeader);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clearing the tag removes the binding marker the view carried for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (MessageBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (MessageBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (MessageBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (MessageBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (MessageBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.menuContainer.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        priceClickListener = new ClickHandler(this, 4);
        appInfoClickListener = new ClickHandler(this, 2);
        developerClickListener = new ClickHandler(this, 5);
        chatClickListener = new ClickHandler(this, 3);
        faqClickListener = new ClickHandler(this, 1);
        // Runs only after every field is assigned, because invalidateAll touches each included
        // binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock first; then each included binding is asked in
        // turn, and any one with work makes the whole drawer pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (drawerHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits: 0x8 alone falls inside every mask tested in
            // executeBindings, so the next pass rewrites all views.
            mDirtyFlags = 0x8L;
        }
        // Each included row is invalidated too, so its views are rewritten when executeBindingsOn
        // runs it.
        drawerHeader.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the recent-car LiveData and 1 is the header binding. Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRecentCar((LiveData) object, fieldId);
            case 1:
                return onChangeDrawerHeader((MainDrawerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRecentCar(LiveData<MyRecentCarInfoModel> ViewModelRecentCar, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is in no mask in executeBindings; the header's own changes are applied when
     * executeBindingsOn runs it at the end of the pass.
     */
    private boolean onChangeDrawerHeader(MainDrawerBinding DrawerHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every included binding, so the LiveData they observe follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.drawerHeader.setLifecycleOwner(lifecycleOwner);
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
        this.mboundView7.setLifecycleOwner(lifecycleOwner);
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
        this.mboundView9.setLifecycleOwner(lifecycleOwner);
        this.mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id so the caller can tell the variable is not part of this
        // layout; a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 154: id of the viewModel variable
        if (154 == variableId) {
            setViewModel((MainDrawerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MainDrawerViewModel ViewModel) {
        // Bit 0x4 lies inside masks 0xd and 0xc, so the next pass re-reads the recent-car LiveData
        // and hands the new view model to the header.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRecentCarBackgroundColor = 0;
        int drawerHeaderVisibility = 0;
        boolean viewModelRecentCarGetValueCarsEmpty = false;
        boolean viewModelRecentCarGetValueCarsNotEmpty = false;
        LiveData<MyRecentCarInfoModel> viewModelRecentCar = null;
        MyRecentCarInfoModel viewModelRecentCarGetValue = null;
        List<BaseSummaryCarModel> viewModelRecentCarGetValueCars = null;
        MainDrawerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.getRecentCar()
                viewModelRecentCar = viewModel.getRecentCar();
            }
            // Moves the slot-0 observer to whatever LiveData the current view model returns and
            // drops it from the old one; with no view model this is null and nothing is observed.
            updateLiveDataRegistration(0, viewModelRecentCar);

            if (viewModelRecentCar != null) {
                // read viewModel.getRecentCar().getValue()
                viewModelRecentCarGetValue = viewModelRecentCar.getValue();
            }

            if (viewModelRecentCarGetValue != null) {
                // read viewModel.getRecentCar().getValue().getCars()
                viewModelRecentCarGetValueCars = viewModelRecentCarGetValue.getCars();
            }

            // A null LiveData, value or list leaves the empty flag false, so the drawer is laid
            // out as if cars exist. With no view model, for example, the header is VISIBLE, the
            // background is navy_4 and the slot-2 frame is hidden. An empty list gives GONE, white
            // and the frame shown.
            if (viewModelRecentCarGetValueCars != null) {
                viewModelRecentCarGetValueCarsEmpty = viewModelRecentCarGetValueCars.isEmpty();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelRecentCarGetValueCarsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // cars empty ? white : navy_4
            viewModelRecentCarBackgroundColor = getColorFromResource(mboundView1, viewModelRecentCarGetValueCarsEmpty ? R.color.white : R.color.navy_4);

            viewModelRecentCarGetValueCarsNotEmpty = !viewModelRecentCarGetValueCarsEmpty;
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelRecentCarGetValueCarsNotEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // the header is shown only when there are recent cars
            drawerHeaderVisibility = viewModelRecentCarGetValueCarsNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            dirtyFlags |= 0x100L;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // All three views come from the same empty flag, so the header and the slot-2 frame
            // are never shown together.
            this.drawerHeader.getRoot().setVisibility(drawerHeaderVisibility);
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(viewModelRecentCarBackgroundColor));
            ViewExtensionKt.setVisible(this.mboundView2, viewModelRecentCarGetValueCarsEmpty);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The header gets the view model when the view model changes or on a full rebind, not
            // when only the recent-car value changes.
            this.drawerHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners and labels depend only on resources and the fixed ClickHandler instances,
            // so they are set only on a full rebind.
            this.mboundView6.getRoot().setOnClickListener(faqClickListener);
            this.mboundView6.setMessage(getRoot().getResources().getString(R.string.menu_faq));
            this.mboundView7.getRoot().setOnClickListener(appInfoClickListener);
            this.mboundView7.setMessage(getRoot().getResources().getString(R.string.menu_app_info));
            this.mboundView8.getRoot().setOnClickListener(chatClickListener);
            this.mboundView8.setMessage(getRoot().getResources().getString(R.string.menu_chat));
            // Slot 4 holds the rows at slots 9 and 10, price and developer mode: only the
            // developer mode row is hidden, the market price row shows.
            this.mboundView10.getRoot().setVisibility(View.GONE);
            this.mboundView9.getRoot().setOnClickListener(priceClickListener);
            this.mboundView9.setMessage(getRoot().getResources().getString(R.string.menu_price));
            this.mboundView10.getRoot().setOnClickListener(developerClickListener);
            this.mboundView10.setMessage(getRoot().getResources().getString(R.string.menu_developer_mode));
        }
        // The included bindings run their pending work last, after their visibility and view model
        // were set above in this same pass.
        ViewDataBinding.executeBindingsOn(drawerHeader);
        ViewDataBinding.executeBindingsOn(mboundView6);
        ViewDataBinding.executeBindingsOn(mboundView7);
        ViewDataBinding.executeBindingsOn(mboundView8);
        ViewDataBinding.executeBindingsOn(mboundView9);
        ViewDataBinding.executeBindingsOn(mboundView10);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // The view model is read once into a local, so a concurrent setViewModel cannot clear it
        // between the null check and the call; with no view model the click is ignored.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                MainDrawerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showFaq();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                MainDrawerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestAppInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                MainDrawerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestChat();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                MainDrawerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestPrice();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                MainDrawerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestDeveloperMode();
                }
                break;
            }
        }
    }

}
