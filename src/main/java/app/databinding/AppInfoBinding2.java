/*
 * Binds an app-info screen to an AppInfoViewModel. It finds the layout's views, wires ten click
 * listeners that forward taps to view-model actions, and shows or hides rows from four observed
 * LiveData values plus a version string. Every input change only sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later reads and clears those bits and updates just the views
 * whose inputs changed. Until setViewModel is called, every computed value stays null or false and
 * taps do nothing.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import app.binding.adapter.TextViewExtensionsKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * The superclass receives the indicator, pager, title and subtitle views from the constructor and
 * holds the viewModel field read here. Implementing ClickHandler.Listener lets each ClickHandler
 * built in the constructor call back into _internalCallbackOnClick with its own id.
 */
public class AppInfoBinding2 extends AppInfoBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views carry ids but no bound expressions. Their numbers are the slots mapBindings
        // fills, which is why the superclass constructor reads bindings[14] as the pager and
        // bindings[15] as the indicator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.pager, 14);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.indicator, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Each listener field holds a ClickHandler whose id selects a case in
     * _internalCallbackOnClick. They are created once in the constructor and attached to views
     * only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener nameTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener lowerRowClickListener;
    @Nullable
    private final android.view.View.OnClickListener fifthTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdRowClickListener;
    @Nullable
    private final android.view.View.OnClickListener subtitleClickListener;
    @Nullable
    private final android.view.View.OnClickListener infoRowClickListener;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView firstValueText;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView secondValueText;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView thirdValueText;
    @NonNull
    private final android.widget.LinearLayout thirdRowLayout;
    @NonNull
    private final android.widget.LinearLayout secondRowLayout;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView fourthTextView;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView fifthTextView;
    @Nullable
    private final android.view.View.OnClickListener versionTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener titleClickListener;
    @NonNull
    private final android.widget.LinearLayout infoRowLayout;
    @NonNull
    private final android.widget.LinearLayout lowerRowLayout;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView versionText;
    @NonNull
    private final kr.mimevik.design.component.text.HeyDealerTextView nameText;
    /**
     * Holds the pending-change bits, one per input as in the flag mapping at the end. It starts
     * with every bit set, so hasPendingBindings reports work before the first pass, and every read
     * or write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener fourthTextClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdValueClickListener;

    /**
     * mapBindings walks root and fills a 16-slot array. Slots 14 and 15 hold the id-only views and
     * slots 0 to 13 hold the views the private constructor casts.
     */
    public AppInfoBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AppInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields. It matches local ids 0 to 3 passed to
        // updateLiveDataRegistration and received in onFieldChange.
        super(bindingComponent, root, 4
            , (com.pm10.library.LineIndicator) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[10]
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the layout used to locate this view during
        // mapBindings; the other views get the same treatment.
        this.rootLayout.setTag(null);
        this.infoRowLayout = (android.widget.LinearLayout) bindings[1];
        this.infoRowLayout.setTag(null);
        this.lowerRowLayout = (android.widget.LinearLayout) bindings[11];
        this.lowerRowLayout.setTag(null);
        this.versionText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[12];
        this.versionText.setTag(null);
        this.nameText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[13];
        this.nameText.setTag(null);
        this.firstValueText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.firstValueText.setTag(null);
        this.secondValueText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[4];
        this.secondValueText.setTag(null);
        this.thirdValueText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[5];
        this.thirdValueText.setTag(null);
        this.thirdRowLayout = (android.widget.LinearLayout) bindings[6];
        this.thirdRowLayout.setTag(null);
        this.secondRowLayout = (android.widget.LinearLayout) bindings[7];
        this.secondRowLayout.setTag(null);
        this.fourthTextView = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[8];
        this.fourthTextView.setTag(null);
        this.fifthTextView = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[9];
        this.fifthTextView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.nameTextClickListener = new ClickHandler(this, 10);
        this.lowerRowClickListener = new ClickHandler(this, 8);
        this.fifthTextClickListener = new ClickHandler(this, 6);
        this.thirdRowClickListener = new ClickHandler(this, 4);
        this.subtitleClickListener = new ClickHandler(this, 2);
        this.infoRowClickListener = new ClickHandler(this, 1);
        this.versionTextClickListener = new ClickHandler(this, 9);
        this.titleClickListener = new ClickHandler(this, 7);
        this.fourthTextClickListener = new ClickHandler(this, 5);
        this.thirdValueClickListener = new ClickHandler(this, 3);
        // Sets the full-refresh bit so the first executeBindings attaches every listener and
        // computes every view.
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
                // Replaces the flags rather than ORing them. Bit 0x20 is part of every mask tested
                // in executeBindings, so all branches run on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppInfoChanged((androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.InitializeAppInfoModel>) object, fieldId);
            case 1 :
                return onFirstBooleanChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSecondBooleanChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onThirdBooleanChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks bit 0x1, and any other field id is
     * ignored. The three Boolean handlers below follow the same pattern with their own bits.
     */
    private boolean onAppInfoChanged(androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.InitializeAppInfoModel> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFirstBooleanChanged(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 is the notice LiveData, so this handler sets 0x8, while slot 2 in
     * onSecondBooleanChanged sets 0x4.
     */
    private boolean onThirdBooleanChanged(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondBooleanChanged(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                kr.mimevik.heydealer.ui.main.appinfo.AppInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPromotionClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                kr.mimevik.heydealer.ui.main.appinfo.AppInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onStethoClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                kr.mimevik.heydealer.ui.main.appinfo.AppInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onUpdateClicked();
                }
                break;
            }
            case 4: {
                // viewModel
                kr.mimevik.heydealer.ui.main.appinfo.AppInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onNoticeClicked();
                }
                break;
            }
            case 5: {
                // viewModel
                kr.mimevik.heydealer.ui.main.appinfo.AppInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onContactClicked();
                }
                break;
            }
            case 6: {
                // viewModel
                kr.mimevik.heydealer.ui.main.appinfo.AppInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onServiceTermsClicked();
                }
                break;
            }
            case 7: {
                // viewModel
                kr.mimevik.heydealer.ui.main.appinfo.AppInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onOpenSourceClicked();
                }
                break;
            }
            case 8: {
                // viewModel
                kr.mimevik.heydealer.ui.main.appinfo.AppInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDropOutClicked();
                }
                break;
            }
            case 9: {
                // viewModel
                kr.mimevik.heydealer.ui.main.appinfo.AppInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onContentClicked();
                }
                break;
            }
            case 10: {
                // viewModel
                kr.mimevik.heydealer.ui.main.appinfo.AppInfoViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSecondContentClicked();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.main.appinfo.AppInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable kr.mimevik.heydealer.ui.main.appinfo.AppInfoViewModel viewModel) {
        // Marks bit 0x10, which is part of every data mask. The next pass therefore re-reads all
        // LiveData, moves observer registrations to the new view model's objects and refreshes the
        // version text; listener setup under 0x20 is not repeated.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        kr.mimevik.heydealer.ui.main.appinfo.AppInfoViewModel viewModel = this.viewModel;
        // field appInfo.isTeslaPromotionEnabled
        boolean appInfoIsTeslaPromotionEnabled = false;
        // field appInfo.showQuestionMenu
        boolean appInfoShowQuestionMenu = false;
        // field dropEnabled
        java.lang.Boolean dropEnabled = null;
        // field needUpdate
        java.lang.Boolean needUpdate = null;
        // field noticeFlag
        java.lang.Boolean noticeFlag = null;
        // field versionName text
        java.lang.String versionNameText = null;

        // 0x3f covers all six bits, so no view-model getters are called when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x31 is app info (0x1) plus view model (0x10) plus full refresh (0x20). The
                // masks 0x32, 0x34 and 0x38 below apply the same pattern to the three Boolean
                // LiveData.
                if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel.appInfoLiveData
                        androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.InitializeAppInfoModel> appInfoLiveData = null;
                        if (viewModel != null) {
                            appInfoLiveData = viewModel.getInitializeApp();
                        }
                    // Registration runs even when appInfoLiveData is null, which drops an observer
                    // left on a previous view model's LiveData. Later value changes arrive through
                    // onFieldChange with slot 0.
                    updateLiveDataRegistration(0, appInfoLiveData);

                        // read viewModel.appInfoLiveData.getValue()
                        kr.mimevik.heydealer.model.InitializeAppInfoModel appInfo = null;
                        if (appInfoLiveData != null) {
                            appInfo = appInfoLiveData.getValue();
                        }
                        // A null view model, LiveData or value leaves both booleans at their false
                        // defaults.
                        if (appInfo != null) {
                            appInfoIsTeslaPromotionEnabled = appInfo.isTeslaPromotionEnabled();
                            appInfoShowQuestionMenu = appInfo.getShowQuestionMenu();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.dropEnabledLiveData
                        androidx.lifecycle.LiveData<java.lang.Boolean> dropEnabledLiveData = null;
                        if (viewModel != null) {
                            dropEnabledLiveData = viewModel.getDropEnabledLiveData();
                        }
                    updateLiveDataRegistration(1, dropEnabledLiveData);

                        // dropEnabled stays null when there is no LiveData or no value. It is
                        // passed on as a nullable Boolean and never unboxed.
                        if (dropEnabledLiveData != null) {
                            dropEnabled = dropEnabledLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.needUpdateLiveData
                        androidx.lifecycle.LiveData<java.lang.Boolean> needUpdateLiveData = null;
                        if (viewModel != null) {
                            needUpdateLiveData = viewModel.getNeedUpdateLiveData();
                        }
                    updateLiveDataRegistration(2, needUpdateLiveData);

                        if (needUpdateLiveData != null) {
                            needUpdate = needUpdateLiveData.getValue();
                        }
                }
                // The version name is read only on a view-model change or full refresh and is not
                // observed. A later change inside the view model therefore shows only after
                // setViewModel or invalidateAll runs again.
                if ((dirtyFlags & 0x30L) != 0) {

                        // read viewModel.versionName
                        app.version.VersionName versionName = null;
                        if (viewModel != null) {
                            versionName = viewModel.getVersionName();
                        }

                        if (versionName != null) {
                            versionNameText = versionName.asString();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel.noticeFlagLiveData
                        androidx.lifecycle.LiveData<java.lang.Boolean> noticeFlagLiveData = null;
                        if (viewModel != null) {
                            noticeFlagLiveData = viewModel.getNoticeFlagLiveData();
                        }
                    updateLiveDataRegistration(3, noticeFlagLiveData);

                        if (noticeFlagLiveData != null) {
                            noticeFlag = noticeFlagLiveData.getValue();
                        }
                }
        }
        // Runs only on a full refresh. The listeners and the underline on thirdValueText do not
        // depend on any input, so setting them once keeps them for later passes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.infoRowLayout.setOnClickListener(infoRowClickListener);
            this.lowerRowLayout.setOnClickListener(lowerRowClickListener);
            this.versionText.setOnClickListener(versionTextClickListener);
            this.nameText.setOnClickListener(nameTextClickListener);
            this.thirdValueText.setOnClickListener(thirdValueClickListener);
            TextViewExtensionsKt.setUnderlinedText(this.thirdValueText, true);
            this.thirdRowLayout.setOnClickListener(thirdRowClickListener);
            this.fourthTextView.setOnClickListener(fourthTextClickListener);
            this.fifthTextView.setOnClickListener(fifthTextClickListener);
            this.titleView.setOnClickListener(titleClickListener);
            this.subtitleView.setOnClickListener(subtitleClickListener);
        }
        // Each view update uses the same mask as its read above, so a view is touched only when
        // its own input or the view model changed. For example, a notice LiveData change sets 0x8,
        // and of these view updates only thirdRowLayout is refreshed.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewExtensionKt.setVisibleNullable(this.lowerRowLayout, dropEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewExtensionKt.setVisible(this.firstValueText, appInfoIsTeslaPromotionEnabled);
            ViewExtensionKt.setVisible(this.secondRowLayout, appInfoShowQuestionMenu);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null versionName leaves versionNameText null, and that null is what
            // secondValueText receives.
            TextViewBindingAdapter.setText(this.secondValueText, versionNameText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewExtensionKt.setVisibleNullable(this.thirdValueText, needUpdate);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ViewExtensionKt.setVisibleNullable(this.thirdRowLayout, noticeFlag);
        }
    }
    /* flag mapping
        flag 0 (0x1L): appInfoLiveData
        flag 1 (0x2L): dropEnabledLiveData
        flag 2 (0x4L): needUpdateLiveData
        flag 3 (0x8L): noticeFlagLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
