/*
 * Binds a form dialog layout to ZalriRaInfoRequiredKakaoViewModel and to two plain variables,
 * clickListener and checked. It observes three LiveData sources of the view model (timer text,
 * phone number and loading flag) in slots 0 to 2, reads zalriRaInfo once per pass, and drives
 * three included bindings: an unavailable notice plus kakaoAuthButton and completeButton. The
 * phone number runs both ways: executeBindings writes it into authCodeEditText, and
 * textChangeCallback writes edits back. Each change sets a bit in mDirtyFlags, executeBindings
 * refreshes the matching views and then runs the included bindings, and three ClickHandlers route
 * clicks to requestAuth, complete or dismissAuth.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapter.ViewExtensionKt;
import app.binding.time.EditTextKt;
import kr.mimevik.design.component.form.HeyDealerForm;
import kr.mimevik.design.component.text.HeyDealerEditText;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.ZalriRaInfoModel;
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredKakaoViewModel;
import kr.mimevik.library.ui.widget.ProcessingView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ZalriRaInfoRequiredKakaoBinding3 extends ZalriRaInfoRequiredKakaoBinding2 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Included layouts by parent index: stateLayout at index 1 holds the unavailable notice
        // bound at 12, unavailableContainer at 3 holds kakaoAuthButton at 11, and
        // authCodeContainer at 7 holds completeButton at 13. The size 15 matches the count given
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"layout_home_tax_unavailable"}, new int[]{12}, new int[]{R.layout.layout_home_tax_unavailable});
        sIncludes.setIncludes(3, new String[]{"layout_kakao_button"}, new int[]{11}, new int[]{R.layout.layout_kakao_button});
        sIncludes.setIncludes(7, new String[]{"layout_kakao_button"}, new int[]{13}, new int[]{R.layout.layout_kakao_button});
        sViewsWithIds = new SparseIntArray();
        // The view with id space has no binding tag, so it is found by id and stored at index 14,
        // which the constructor hands to the superclass.
        sViewsWithIds.put(R.id.space, 14);
    }

    private final ConstraintLayout contentLayout;
    private final ConstraintLayout stateLayout;
    private final ProcessingView loadingView;
    private final TwoStringBinding unavailableLayout;
    private final LinearLayout unavailableContainer;
    private final WebViewUrlBinding kakaoAuthButton;
    private final HeyDealerForm formView;
    private final HeyDealerEditText nameEditText;
    private final HeyDealerEditText authCodeEditText;
    private final LinearLayout authCodeContainer;
    private final WebViewUrlBinding completeButton;
    private final HeyDealerTextView guideTextView;
    private final LinearLayout completeContainer;
    /**
     * These listeners are final and fixed for the binding's lifetime; source ids 1, 2 and 3 select
     * the branch taken in _internalCallbackOnClick.
     */
    private final View.OnClickListener completeButtonClickListener;
    private final View.OnClickListener completeContainerClickListener;
    private final View.OnClickListener kakaoAuthClickListener;
    // writes the edited text back to viewModel.phoneNumber
    private InverseBindingListener textChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of authCodeEditText; if the view model or its phoneNumber is
            // null, the edit is dropped.
            String text = TextViewBindingAdapter.getTextString(ZalriRaInfoRequiredKakaoBinding3.this.authCodeEditText);
            boolean notNull = false;
            // viewModel.phoneNumber
            MutableLiveData<String> viewModelPhoneNumber = null;
            // viewModel
            ZalriRaInfoRequiredKakaoViewModel viewModel = ZalriRaInfoRequiredKakaoBinding3.this.zalriRaViewModel;


            notNull = (viewModel) != (null);
            if (notNull) {


                viewModelPhoneNumber = viewModel.getPhoneNumber();

                notNull = (viewModelPhoneNumber) != (null);
                if (notNull) {


                    // The new value comes back as onChangeAuthCode and is written into
                    // authCodeEditText again, and TextViewBindingAdapter.setText leaves text that
                    // already matches alone, so the round trip ends there.
                    viewModelPhoneNumber.setValue(text);
                }
            }
        }
    };
    /**
     * Bits: 0x1 timer LiveData, 0x2 phoneNumber, 0x4 loading, 0x8 view model, 0x10 clickListener,
     * 0x20 checked, 0x40 full invalidation. The field starts at -1 and the constructor sets it to
     * 64, and every mask in executeBindings contains 0x40, so the first pass runs every block.
     */
    private long mDirtyFlags = -1L;

    public ZalriRaInfoRequiredKakaoBinding3(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ZalriRaInfoRequiredKakaoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes the superclass's rootLayout and bindings[14] the view found by id;
        // the 3 matches the three LiveData slots that onFieldChange handles.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[2]
                , (View) bindings[14]
        );
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.stateLayout = (ConstraintLayout) bindings[1];
        this.stateLayout.setTag(null);
        this.loadingView = (ProcessingView) bindings[10];
        this.loadingView.setTag(null);
        this.unavailableLayout = (TwoStringBinding) bindings[12];
        // Included layouts arrive as binding objects rather than views, so they are registered as
        // contained bindings instead of having their tags cleared.
        setContainedBinding(this.unavailableLayout);
        this.unavailableContainer = (LinearLayout) bindings[3];
        this.unavailableContainer.setTag(null);
        this.kakaoAuthButton = (WebViewUrlBinding) bindings[11];
        setContainedBinding(this.kakaoAuthButton);
        this.formView = (HeyDealerForm) bindings[4];
        this.formView.setTag(null);
        this.nameEditText = (HeyDealerEditText) bindings[5];
        this.nameEditText.setTag(null);
        this.authCodeEditText = (HeyDealerEditText) bindings[6];
        this.authCodeEditText.setTag(null);
        this.authCodeContainer = (LinearLayout) bindings[7];
        this.authCodeContainer.setTag(null);
        this.completeButton = (WebViewUrlBinding) bindings[13];
        setContainedBinding(this.completeButton);
        this.guideTextView = (HeyDealerTextView) bindings[8];
        this.guideTextView.setTag(null);
        this.completeContainer = (LinearLayout) bindings[9];
        this.completeContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.completeButtonClickListener = new ClickHandler(this, 2);
        this.completeContainerClickListener = new ClickHandler(this, 3);
        this.kakaoAuthClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, since executeBindings runs those
        // bindings as part of this one.
        if (this.kakaoAuthButton.hasPendingBindings()) {
            return true;
        }
        if (this.unavailableLayout.hasPendingBindings()) {
            return true;
        }
        if (this.completeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64;
        }
        // The included bindings are invalidated too, so a full refresh also reaches their views.
        this.kakaoAuthButton.invalidateAll();
        this.unavailableLayout.invalidateAll();
        this.completeButton.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings: 0 timerLiveData, 1 phoneNumber, 2
        // loading; other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeGuideText((LiveData<String>) object, fieldId);
            case 1:
                return onChangeAuthCode((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeProcessing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGuideText(LiveData<String> timerLiveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, sets a bit; the same rule holds in the
        // other two handlers.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAuthCode(MutableLiveData<String> phoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProcessing(LiveData<Boolean> processing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model is read at click time, so with none set every branch does nothing. Source
        // 1 is kakaoAuthButton, 2 is completeButton and 3 is completeContainer, matching the ids
        // given to the ClickHandlers in the constructor.
        switch (sourceId) {
            case 1: {
                boolean viewModelNotNull = false;
                ZalriRaInfoRequiredKakaoViewModel viewModel = zalriRaViewModel;


                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.requestAuth();
                }
                break;
            }
            case 2: {
                boolean viewModelNotNull = false;
                ZalriRaInfoRequiredKakaoViewModel viewModel = zalriRaViewModel;


                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.complete();
                }
                break;
            }
            case 3: {
                boolean viewModelNotNull = false;
                ZalriRaInfoRequiredKakaoViewModel viewModel = zalriRaViewModel;


                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.dismissAuth();
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Each included binding gets the same owner, so the LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(owner);
        this.kakaoAuthButton.setLifecycleOwner(owner);
        this.unavailableLayout.setLifecycleOwner(owner);
        this.completeButton.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Variable ids 154, 98 and 64 map to the view model, the click listener and the checked
        // flag; any other id returns false.
        if (154 == variableId) {
            setViewModel((ZalriRaInfoRequiredKakaoViewModel) value);
        } else if (98 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else if (64 == variableId) {
            setChecked((Boolean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            // Bit 0x20 is tested only by the 0x60 block, so toggling checked changes just the
            // visibility of stateLayout and authCodeContainer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 0x10 reaches only the 0x50 block, which attaches the listener to rootLayout
            // again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    public void setViewModel(ZalriRaInfoRequiredKakaoViewModel ViewModel) {
        this.zalriRaViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is part of the 0x49, 0x48, 0x4a and 0x4c masks, so a new view model re-reads
            // all four of its sources and moves all three LiveData registrations, but leaves the
            // one-time 0x40 setup alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change during binding sets a new
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZalriRaInfoRequiredKakaoViewModel viewModel = zalriRaViewModel;
        View.OnClickListener clickListenerValue = clickListener;
        boolean checkedGetValue = checked;
        String guideTextValue = null;
        boolean zalriRaInfoIsAvailable = false;
        String zalriRaInfoUnavailableNote = null;
        Boolean processingValue = null;
        String authCode = null;
        String zalriRaInfoAvailableTimeNote = null;
        String zalriRaInfoName = null;
        boolean notChecked = false;
        // Example: a phoneNumber emission sets 0x2; 0x2 & 0x4f is nonzero, but among the inner
        // masks only 0x4a contains 0x2, so only phoneNumber is re-read and only the text of
        // authCodeEditText is set below.
        if ((dirtyFlags & 0x4fL) != 0) {


                if ((dirtyFlags & 0x49L) != 0) {

                        // read viewModel != null ? viewModel.timerLiveData : null

                        LiveData<String> viewModelTimerLiveData = (viewModel != null) ? viewModel.getTimerLiveData() : null;

                        // Slot 0 follows the timer LiveData of the current view model; with no
                        // view model, the guide text stays null.
                        updateLiveDataRegistration(0, viewModelTimerLiveData);


                        guideTextValue = (viewModelTimerLiveData != null) ? viewModelTimerLiveData.getValue() : null;
                }
                // zalriRaInfo is read directly, not observed: a change to it shows only after
                // setViewModel or invalidateAll.
                if ((dirtyFlags & 0x48L) != 0) {

                        // read viewModel != null ? viewModel.zalriRaInfo : null

                        ZalriRaInfoModel.Required viewModelZalriRaInfo = (viewModel != null) ? viewModel.getZalriRaInfo() : null;


                        // With a null zalriRaInfo, all three strings stay null and isAvailable
                        // stays false, and these defaults are still applied in the 0x48 block.
                        if ((viewModelZalriRaInfo) != (null)) {



                            // read viewModel.zalriRaInfo.unavailableNote
                            zalriRaInfoUnavailableNote = viewModelZalriRaInfo.getUnavailableNote();
                            // read viewModel.zalriRaInfo.availableTimeNote
                            zalriRaInfoAvailableTimeNote = viewModelZalriRaInfo.getAvailableTimeNote();
                            // read viewModel.zalriRaInfo.isAvailable
                            zalriRaInfoIsAvailable = viewModelZalriRaInfo.isAvailable();
                            // read viewModel.zalriRaInfo.name
                            zalriRaInfoName = viewModelZalriRaInfo.getName();
                        }
                }
                if ((dirtyFlags & 0x4aL) != 0) {

                        // read viewModel != null ? viewModel.phoneNumber : null

                        MutableLiveData<String> viewModelPhoneNumber = (viewModel != null) ? viewModel.getPhoneNumber() : null;

                        updateLiveDataRegistration(1, viewModelPhoneNumber);


                        authCode = (viewModelPhoneNumber != null) ? (String) viewModelPhoneNumber.getValue() : null;
                }
                if ((dirtyFlags & 0x4cL) != 0) {

                        // read viewModel != null ? viewModel.processing : null

                        LiveData<Boolean> viewModelProcessing = (viewModel != null) ? viewModel.getLoading() : null;

                        // Slot 2 is backed by getLoading; processingValue stays null when there is
                        // no view model or LiveData.
                        updateLiveDataRegistration(2, viewModelProcessing);


                        processingValue = (viewModelProcessing != null) ? viewModelProcessing.getValue() : null;
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {




            // rootLayout gets the outside listener whenever clickListener changes or on a full
            // invalidation; a null listener replaces any earlier one.
            this.rootLayout.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {


                // read !checked
                notChecked = !checkedGetValue;




            // checked switches between two areas: stateLayout shows when it is false and
            // authCodeContainer when it is true.
            ViewExtensionKt.setVisible(this.stateLayout, notChecked);
            ViewExtensionKt.setVisible(this.authCodeContainer, checkedGetValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            ViewExtensionKt.setVisible(this.loadingView, processingValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // isAvailable drives both sides, the notice's root through setGoneWhenTrue and
            // unavailableContainer through setVisible, while the notice receives the two notes as
            // its first and second text.
            ViewExtensionKt.setGoneWhenTrue(this.unavailableLayout.getRoot(), zalriRaInfoIsAvailable);
            this.unavailableLayout.setFirstText(zalriRaInfoAvailableTimeNote);
            this.unavailableLayout.setSecondText(zalriRaInfoUnavailableNote);
            ViewExtensionKt.setVisible(this.unavailableContainer, zalriRaInfoIsAvailable);
            TextViewBindingAdapter.setText(this.nameEditText, zalriRaInfoName);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Setup that depends on no observed value runs only on a full invalidation: the
            // listeners of both included buttons and completeContainer, their URLs from string
            // resources, the disabled formView, phone-number formatting and the watcher that feeds
            // textChangeCallback.
            this.kakaoAuthButton.getRoot().setOnClickListener(kakaoAuthClickListener);
            this.kakaoAuthButton.setUrl(getRoot().getResources().getString(R.string.home_tax_kakao_auth));
            this.formView.setEnabled(false);
            EditTextKt.setPhoneNumberFormatting(this.authCodeEditText, Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(this.authCodeEditText, null, null, null, textChangeCallback);
            this.completeButton.getRoot().setOnClickListener(completeButtonClickListener);
            this.completeButton.setUrl(getRoot().getResources().getString(R.string.home_tax_auth_complete));
            this.completeContainer.setOnClickListener(completeContainerClickListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.authCodeEditText, authCode);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.guideTextView, guideTextValue);
        }
        // The included bindings run last, after this pass has set their URLs and texts, so they
        // show values from the same pass.
        executeBindingsOn(this.kakaoAuthButton);
        executeBindingsOn(this.unavailableLayout);
        executeBindingsOn(this.completeButton);
    }
}
