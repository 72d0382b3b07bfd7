/*
 * Concrete data binding that reflects a RegistrationViewModel's reported state and image URL on
 * screen and sends clicks back to the model. setRegistrationModel and the two LiveData observers
 * each set a dirty bit and request a rebind; executeBindings snapshots and clears the bits under
 * the lock, re-registers each LiveData it reads and recomputes only the views those bits select.
 * The title and bottom action visibility follow the reported flag, and the image and action text
 * visibility follow the image URL. Three ClickHandler instances with source ids 1 to 3 route taps
 * into _internalCallbackOnClick.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.trade.registration.RegistrationViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ReportRegistrationBinding3 extends RegistrationBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final HeyDealerTextView actionText;
    @NonNull
    private final HeyDealerTextView titleText;
    @NonNull
    private final HeyDealerTextView bottomActionText;

    public ReportRegistrationBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReportRegistrationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots from mapBindings are 0 root, 1 image, 2 action text, 3 title text, 4 bottom action
        // text and 5 toolbar. The 2 is the local field count, one observer slot for each LiveData
        // registered in executeBindings, at ids 0 and 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (HeyDealerToolbar) bindings[5]
            );
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (HeyDealerTextView) bindings[2];
        this.actionText.setTag(null);
        this.titleText = (HeyDealerTextView) bindings[3];
        this.titleText.setTag(null);
        this.bottomActionText = (HeyDealerTextView) bindings[4];
        this.bottomActionText.setTag(null);
        setRootTag(root);
        // Source ids must match the cases in _internalCallbackOnClick: 1 image, 2 action text, 3
        // bottom action. The listeners are built before invalidateAll so the first rebind can
        // attach them.
        actionClickListener = new ClickHandler(this, 2);
        imageClickListener = new ClickHandler(this, 1);
        bottomClickListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x8 passes the 0xf, 0xd and 0xe masks in executeBindings(), so a
            // full rebind recomputes every view and attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the indices passed to updateLiveDataRegistration in executeBindings(). Unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onRegistrationChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onCompletionChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onRegistrationChanged(LiveData<Boolean> Registration, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the reported-state handler, but it sets 0x2, which selects only the image
     * and action text updates.
     */
    private boolean onCompletionChanged(LiveData<String> Completion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case reads mRegistrationModel into a local once and makes no call when no model is
        // set, so taps before setRegistrationModel are ignored.
        switch (sourceId) {
            case 1: {
                RegistrationViewModel registrationModel = mRegistrationModel;
                if (registrationModel != null) {
                    // The current image url value is forwarded. If the model returns no LiveData,
                    // requestPhotoDetail is not called.
                    LiveData<String> imageUrl = registrationModel.getImageUrl();
                    if (imageUrl != null) {
                        registrationModel.requestPhotoDetail(imageUrl.getValue());
                    }
                }
                break;
            }
            case 2: {
                RegistrationViewModel registrationModel = mRegistrationModel;
                if (registrationModel != null) {
                    registrationModel.requestReport();
                }
                break;
            }
            case 3: {
                RegistrationViewModel registrationModel = mRegistrationModel;
                if (registrationModel != null) {
                    registrationModel.requestRegistration();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 154, the same id that setRegistrationModel reports through
        // notifyPropertyChanged, is accepted; any other id returns false.
        if (154 == variableId) {
            setRegistrationModel((RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setting a model sets 0x4, which passes both the 0xd and 0xe masks, so the title,
     * bottom visibility, image and action visibility are all recomputed and both LiveData
     * registrations move to the new model's values; the listeners, gated on 0x8, are left as they
     * were.
     */
    public void setRegistrationModel(@Nullable RegistrationViewModel RegistrationModel) {
        this.mRegistrationModel = RegistrationModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by an observer or setter during this
            // pass trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegistrationViewModel registrationModel = mRegistrationModel;
        boolean imageUrlNotEmpty = false;
        boolean bottomVisible = false;
        String imageUrl = null;
        String title = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the reported-state bit, the model bit and the full-rebind bit; the
            // image-URL bit 0x2 on its own skips this block.
            long completedFlags = dirtyFlags & 0xdL;
            if (completedFlags != 0) {
                LiveData<Boolean> completed;
                if (registrationModel != null) {
                    completed = registrationModel.getReported();
                } else {
                    completed = null;
                }
                // Registering at index 0 replaces whatever LiveData was observed at that index; a
                // null model registers null, which ends that observation.
                updateLiveDataRegistration(0, completed);
                // A null LiveData or a null value unboxes to false, so the layout treats it as not
                // yet reported: the title uses report_registration_title and the bottom action is
                // shown; only a true value switches to report_registration_completed and hides it.
                boolean notCompleted = !ViewDataBinding.safeUnbox(completed != null ? completed.getValue() : null);
                if (completedFlags != 0) {
                    dirtyFlags |= notCompleted ? 0x20L : 0x10L;
                }
                title = titleText.getResources()
                        .getString(notCompleted ? R.string.report_registration_title : R.string.report_registration_completed);
                bottomVisible = ViewDataBinding.safeUnbox(notCompleted);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> imageUrlData;
                if (registrationModel != null) {
                    imageUrlData = registrationModel.getImageUrl();
                } else {
                    imageUrlData = null;
                }
                // Index 1 is the image URL observer that onFieldChange maps to onCompletionChanged
                // and bit 0x2.
                updateLiveDataRegistration(1, imageUrlData);
                if (imageUrlData != null) {
                    imageUrl = imageUrlData.getValue();
                }
                // TextUtils.isEmpty is true for both null and "", so the action text stays hidden
                // until the URL has at least one character.
                imageUrlNotEmpty = !TextUtils.isEmpty(imageUrl);
            }
        }
        // The listeners are final and never change after construction, so they are attached only
        // on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(this.imageClickListener);
            this.actionText.setOnClickListener(this.actionClickListener);
            ViewExtensionKt.setThrottledClickListener(this.bottomActionText, 0L, this.bottomClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageView view = this.imageView;
            ImageLoaderKt.loadImage(view, imageUrl, null, AppCompatResources.getDrawable(view.getContext(), R.drawable.bg_placeholder_picture), null, null, false);
            ViewExtensionKt.setVisible(this.actionText, imageUrlNotEmpty);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Values written here were computed in the same pass, since 0xd is also the mask under
            // which title and bottomVisible were computed.
            TextViewBindingAdapter.setText(this.titleText, title);
            ViewExtensionKt.setVisible(this.bottomActionText, bottomVisible);
        }
    }

    // 0x1L: completed state, 0x2L: image url, 0x4L: view model, 0x8L: full rebind
    private  long mDirtyFlags = -1L;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener imageClickListener;
    private final View.OnClickListener bottomClickListener;
}
