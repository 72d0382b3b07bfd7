/*
 * Binds a code verification screen to a VerifyViewModel through three StateFlows. remainTime
 * drives a countdown text and a view shown once the time is zero, canCheckVerifyCode enables the
 * send button, and codeFlow feeds the code input. The input is two-way: textWatcher writes typed
 * text into codeFlow, and a codeFlow emission writes back into the input. Each flow emission sets
 * its own dirty bit through onFieldChange, and executeBindings re-reads only the flows whose bits,
 * or the view-model and full-bind bits, are set. Two throttled buttons call requestVerifyCode and
 * sendVerifyCode on the current view model.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import accident.RemainTime;
import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerEditText;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.verify.VerifyViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Binds the verification screen: the remaining-time text and expiry view, the code input with
 * two-way text, and the request and send buttons. Dirty bits are 1 for remainTime emitted, 2 for
 * canCheckVerifyCode emitted, 4 for codeFlow emitted, 8 for view model set and 16 for a full bind
 * from invalidateAll().
 */
public class VerifyBinding2 extends VerifyBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mboundView0;
    private final HeyDealerTextView mboundView1;
    private final HeyDealerTextView mboundView2;
    private final HeyDealerButton mboundView4;
    private final HeyDealerButton mboundView5;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private long mDirtyFlags = -1L;
    // Pushes text typed into the input back into the view model's code flow.
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(VerifyBinding2.this.input);
            VerifyViewModel viewModel = VerifyBinding2.this.viewModel;
            boolean hasViewModel;
            if (viewModel != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }

            if (hasViewModel) {
                MutableStateFlow<String> codeFlow = viewModel.getCodeFlow();
                boolean hasCodeFlow;
                if (codeFlow != null) {
                    hasCodeFlow = true;
                } else {
                    hasCodeFlow = false;
                }

                if (hasCodeFlow) {
                    codeFlow.setValue(text);
                }
            }

        }
    };

    public VerifyBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VerifyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: slot 0 is remainTime, 1 is canCheckVerifyCode and 2 is
        // codeFlow, the ids that onFieldChange dispatches on and updateStateFlowRegistration uses.
        // The input sits at index 2 and the second text view at index 3.
        super(bindingComponent, root, 3, (HeyDealerEditText)bindings[2]);
        this.input.setTag((Object)null);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (HeyDealerTextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (HeyDealerTextView)bindings[3];
        this.mboundView2.setTag((Object)null);
        this.mboundView4 = (HeyDealerButton)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (HeyDealerButton)bindings[5];
        this.mboundView5.setTag((Object)null);
        this.setRootTag(root);
        // Source 1 goes to mboundView4 and requestVerifyCode, and source 2 goes to mboundView5 and
        // sendVerifyCode, matching the listeners set on a full bind.
        this.mCallback7 = new ClickHandler(this, 2);
        this.mCallback8 = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    /**
     * Only fieldId 0 sets a bit and returns true; any other id leaves the flags alone and asks for
     * no rebind. The two handlers below do the same for bits 4 and 1.
     */
    private boolean onCanCheckVerifyCodeChanged(StateFlow<Boolean> canCheckVerifyCode, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                changed = true;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onCodeFlowChanged(MutableStateFlow<String> codeFlow, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                changed = true;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onRemainTimeChanged(StateFlow<RemainTime> remainTime, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 is part of every mask in executeBindings, so the next pass re-reads all three
            // flows and attaches the watcher and listeners.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    changed = false;
                } else {
                    changed = this.onCodeFlowChanged((MutableStateFlow)object, fieldId);
                }
            } else {
                changed = this.onCanCheckVerifyCodeChanged((StateFlow)object, fieldId);
            }
        } else {
            changed = this.onRemainTimeChanged((StateFlow)object, fieldId);
        }

        return changed;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        VerifyViewModel viewModel;
        boolean hasViewModel;
        switch(sourceId) {
            case 1:
                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.requestVerifyCode();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.sendVerifyCode();
                }
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (150 == variableId) {
            this.setViewModel((VerifyViewModel)variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(VerifyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 8 is part of masks 25, 26 and 28, so a new view model re-registers all three
            // flows onto its own instances.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VerifyViewModel viewModel = this.viewModel;
        boolean canCheckVerifyCode = false;
        boolean remainTimeZero;
        String remainTimeText;
        String code;
        if ((dirtyFlags & 31L) != 0L) {
            boolean zero;
            // Mask 25 is bits 16, 8 and 1. Registering slot 0 here moves the observer to the
            // current remainTime flow, or removes it when the view model is null.
            if ((dirtyFlags & 25L) != 0L) {
                StateFlow<RemainTime> remainTimeFlow;
                if (viewModel != null) {
                    remainTimeFlow = viewModel.getRemainTime();
                } else {
                    remainTimeFlow = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, remainTimeFlow);
                RemainTime remainTime;
                if (remainTimeFlow != null) {
                    remainTime = remainTimeFlow.getValue();
                } else {
                    remainTime = null;
                }

                long minutes;
                long seconds;
                // Without a value the text still renders with 0 minutes and 0 seconds, but zero
                // stays false, so the expiry view stays hidden.
                if (remainTime != null) {
                    minutes = remainTime.getMinutes();
                    seconds = remainTime.getSeconds();
                    zero = remainTime.isZero();
                } else {
                    minutes = 0L;
                    seconds = 0L;
                    zero = false;
                }

                // Example: a RemainTime of 2 minutes 5 seconds passes 2 and 5 as Long arguments to
                // verify_check_remain_time_fmt.
                remainTimeText = this.mboundView2.getResources().getString(R.string.verify_check_remain_time_fmt, Long.valueOf(minutes), Long.valueOf(seconds));
            } else {
                zero = false;
                remainTimeText = null;
            }

            if ((dirtyFlags & 26L) != 0L) {
                StateFlow<Boolean> canCheckFlow;
                if (viewModel != null) {
                    canCheckFlow = viewModel.getCanCheckVerifyCode();
                } else {
                    canCheckFlow = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, canCheckFlow);
                // safeUnbox turns a null flow or a null value into false, which disables the send
                // button.
                canCheckVerifyCode = ViewDataBinding.safeUnbox(canCheckFlow != null ? canCheckFlow.getValue() : null);
            }

            // Mask 28 is bits 16, 8 and 4: the input text is refreshed on a full bind, on a new
            // view model or on a codeFlow emission.
            if ((dirtyFlags & 28L) != 0L) {
                MutableStateFlow<String> codeFlow;
                if (viewModel != null) {
                    codeFlow = viewModel.getCodeFlow();
                } else {
                    codeFlow = null;
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, codeFlow);
                if (codeFlow != null) {
                    code = codeFlow.getValue();
                } else {
                    code = null;
                }
            } else {
                code = null;
            }

            remainTimeZero = zero;
        } else {
            remainTimeZero = false;
            code = null;
            remainTimeText = null;
        }

        if ((dirtyFlags & 28L) != 0L) {
            // After the user types, the watcher stores the text and the flow emits it back here.
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so this
            // round trip does not write the view again.
            TextViewBindingAdapter.setText(this.input, code);
        }

        // On the first pass the input text is set above before this watcher is attached, so the
        // initial code value is not written back into codeFlow.
        if ((dirtyFlags & 16L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.textWatcher);
            ViewExtensionKt.setThrottledClickListener(this.mboundView4, 0L, this.mCallback8);
            ViewExtensionKt.setThrottledClickListener(this.mboundView5, 0L, this.mCallback7);
        }

        if ((dirtyFlags & 25L) != 0L) {
            // mboundView1 is visible only when the remaining time reports isZero.
            ViewExtensionKt.setVisible(this.mboundView1, remainTimeZero);
            TextViewBindingAdapter.setText(this.mboundView2, remainTimeText);
        }

        if ((dirtyFlags & 26L) != 0L) {
            // Mask 26 is bits 16, 8 and 2; the send button follows canCheckVerifyCode.
            this.mboundView5.setEnabled(canCheckVerifyCode);
        }
    }
}
