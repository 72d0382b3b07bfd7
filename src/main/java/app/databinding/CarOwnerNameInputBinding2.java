/*
 * Binds an owner-name input card whose boolean flag switches between a first-query state and an
 * incorrect-name state. The flag chooses three strings and decides whether the edit image or the
 * query button is shown, and the strings are pushed into the included OwnerNameInputBinding
 * (contentView). A fixed hint, a 0.2 ratio and the PERSON category reach contentView only on full
 * invalidation. The submit button gets the caller's listener, while taps on the edit image and the
 * query button go through ClickHandler to the owner-name view's startEdit and requestQuery. The
 * include is observed as slot 0, invalidated with this binding, and executed at the end of each
 * pass.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import kr.mimevik.heydealer.generated.callback.ClickHandler;


public class CarOwnerNameInputBinding2 extends CarOwnerNameBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // Eight slots: tagged views 0 to 4, the include at 5 under innerLayout, and two id-found
        // views at 6 and 7.
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under innerLayout (index 1) as slot 5 and becomes contentView.
        includes.setIncludes(1, new String[] {"layout_car_owner_name_input_base"}, new int[] {5}, new int[] {kr.mimevik.heydealer.R.layout.layout_car_owner_name_input_base});
        viewIdMap = new android.util.SparseIntArray();
        // cv_container and ll_container have no binding tags, so they are found by view id into
        // slots 6 and 7.
        viewIdMap.put(kr.mimevik.heydealer.R.id.cv_container, 6);
        viewIdMap.put(kr.mimevik.heydealer.R.id.ll_container, 7);
    }
    // views
    private final android.widget.FrameLayout container;
    private final kr.mimevik.design.component.text.HeyDealerTextView queryButton;
    private final kr.mimevik.design.component.text.HeyDealerTextView submitButton;
    private final android.view.View.OnClickListener onEditClick;
    private final android.view.View.OnClickListener onQueryClick;

    public CarOwnerNameInputBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    private CarOwnerNameInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the card, the image, the include, the constraint layout and the
        // inner layout. The 1 is the single observable slot used for the include.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (OwnerNameInputBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.imageView.setTag(null);
        // Registers contentView as a child binding of this one.
        setContainedBinding(this.contentView);
        this.innerLayout.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.queryButton = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.queryButton.setTag(null);
        this.submitButton = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        onEditClick = new ClickHandler(this, 2);
        onQueryClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is present in all of the masks 0x14, 0x18 and 0x12, so every view is
                // rewritten.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well, so both bindings redraw together.
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            // setFlag takes a primitive, so the value passed for id 66 must be a non-null Boolean.
            setFlag((boolean) variable);
        }
        else if (151 == variableId) {
            setOwnerNameView((kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            // 0x4 marks the flag; with 0x10 it forms the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 marks the click listener; only the 0x12 mask reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setOwnerNameView(kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView OwnerNameView) {
        this.mOwnerNameView = OwnerNameView;
        synchronized(this) {
            // 0x8 marks the owner-name view; only the 0x18 mask reads it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes with the same lifecycle.
        contentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // A change in the include sets 0x1, which no mask in executeBindings tests. Only
            // executeBindingsOn(contentView) reacts to it.
            case 0 :
                // Slot 0 is the include. Its change sets 0x1, which no mask below tests, so only
                // executeBindingsOn(contentView) reacts to it.
                return onInputChanged((OwnerNameInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onInputChanged(OwnerNameInputBinding Input, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is treated as a change and reported with true. Other ids return false
            // and set nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshot and cleared under the lock, so setters that run during the
            // pass leave bits for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean flag = mFlag;
        boolean notFlag = false;
        kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView ownerNameView = mOwnerNameView;
        java.lang.String emojiText = null;
        java.lang.String queryButtonText;
        java.lang.String titleText;

        // 0x14 means the flag changed or the binding was fully invalidated. Only then are the
        // resource strings read.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                // Example: flag true gives do_re_query, the incorrect title and the incorrect
                // emoji, hides the image and shows the query button. Flag false gives do_query,
                // the plain title and the correct emoji, shows the image and hides the button.
                if(flag) {
                        // The bits 0x40 to 0x400 record the branch taken. No later mask tests
                        // them.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read flag ? do_re_query : do_query
                queryButtonText = getRoot().getResources().getString((flag) ? (kr.mimevik.heydealer.R.string.do_re_query) : (kr.mimevik.heydealer.R.string.do_query));
                // read flag ? car_owner_name_input_individual_incorrect_title : car_owner_name_input_individual_title
                titleText = getRoot().getResources().getString((flag) ? (kr.mimevik.heydealer.R.string.car_owner_name_input_individual_incorrect_title) : (kr.mimevik.heydealer.R.string.car_owner_name_input_individual_title));
                // read !flag
                notFlag = !(flag);
                // read flag ? car_owner_name_input_incorrect_finger_emoji : car_owner_name_input_correct_finger_emoji
                emojiText = getRoot().getResources().getString((flag) ? (kr.mimevik.heydealer.R.string.car_owner_name_input_incorrect_finger_emoji) : (kr.mimevik.heydealer.R.string.car_owner_name_input_correct_finger_emoji));
        }
        else {
            // The nulls are never pushed, because every setter that uses these strings is guarded
            // by the same 0x14 mask.
            queryButtonText = null;
            titleText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageView.setOnClickListener(this.onEditClick);
            // contentView's setNumber receives the hint string, and its ratio and category are
            // fixed values.
            this.contentView.setNumber(getRoot().getResources().getString(kr.mimevik.heydealer.R.string.car_owner_name_input_individual_hint));
            this.contentView.setRatio(0.2f);
            this.contentView.setCategory(kr.mimevik.heydealer.enums.OwnerCategoryModel.PERSON);
            this.queryButton.setOnClickListener(this.onQueryClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewExtensionKt.setVisible(this.imageView, notFlag);
            // The emoji string goes to setBirthDate, the query-button text to setAddress and the
            // title to setPhone.
            this.contentView.setBirthDate(emojiText);
            this.contentView.setAddress(queryButtonText);
            this.contentView.setPhone(titleText);
            ViewExtensionKt.setVisible(this.queryButton, flag);
        }
        // 0x18 means the owner-name view changed or the binding was fully invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            this.contentView.setNameInputView(ownerNameView);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The caller's listener is used as is; a null clears the submit button's listener.
            this.submitButton.setOnClickListener(clickListener);
        }
        // Runs the include's pending bindings, including those triggered through slot 0.
        executeBindingsOn(contentView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ownerNameView != null
        boolean ownerNameViewJavaLangObjectNull = false;
        // ownerNameView != null
        boolean ownerNameViewJavaLangObjectNull1 = false;
        // ownerNameView
        kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView ownerNameView = mOwnerNameView;

        // mOwnerNameView is snapshot at tap time. When it is null, both branches ignore the tap.
        switch(sourceId) {
            case 1: {
                ownerNameViewJavaLangObjectNull = (ownerNameView) != (null);
                if (ownerNameViewJavaLangObjectNull) {
                    ownerNameView.requestQuery();
                }
                break;
            }
            case 2: {
                ownerNameViewJavaLangObjectNull1 = (ownerNameView) != (null);
                if (ownerNameViewJavaLangObjectNull1) {
                    ownerNameView.startEdit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 = 0x1L input
        flag 1 = 0x2L clickListener
        flag 2 = 0x4L flag
        flag 3 = 0x8L ownerNameView
        flag 4 = 0x10L
        flag mapping end*/
}
