/*
 * Fills in a reduction-review bottom sheet fragment's dependencies from Hilt's fragment component
 * when it attaches. Attaching wraps the host context once in a wrapper tied to this fragment and
 * then calls inject(). inject() casts the fragment to ReductionReviewBottomSheetFragment and
 * passes it to ReductionReviewBottomSheetInjector's inject method. The component manager behind
 * generatedComponent() is created lazily under a lock and reused. getContext(), layout inflation
 * and the default ViewModel factory return Hilt-aware objects.
 */
package kr.mimevik.heydealer.ui.trade.dialog.select;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.mimevik.heydealer.ui.base.mvvm.BaseFragment;

import app.mvvm.BaseViewModel;

import app.reduction.review.ReductionReviewBottomSheetInjector;

public abstract class Hilt_ReductionReviewBottomSheetFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseFragment<B, VM, VE> implements GeneratedComponentManager {

    /**
     * Kept once built, so getContext() keeps returning it after detach.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked check in componentManager() sees a completely built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Limits inject() to one effective run per instance.
     */
    private boolean injected = false;

    /**
     * Passes the layout resource id to BaseFragment.
     */
    Hilt_ReductionReviewBottomSheetFragment(int layoutResId) {
        super(layoutResId);
    }

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The lock is taken only on first use, and the repeated check inside it keeps creation
            // to a single manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Null comes back only before the first attach; a detached fragment still returns its
        // stored wrapper.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The first attach, or a re-attach to the same activity, passes; a different activity
        // makes checkState throw IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // super.onAttach has already run, so the host context exists when the wrapper is built.
        initComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Reached twice on one activity attach because Fragment.onAttach(Context) also calls
        // onAttach(Activity); the flag in inject() skips the repeat.
        inject();
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injection, so any nested inject() call returns immediately.
            this.injected = true;
            // The cast succeeds only when the runtime object is a
            // ReductionReviewBottomSheetFragment; the injector call then fills its injected
            // members.
            ReductionReviewBottomSheetFragment reductionReviewBottomSheetFragment = (ReductionReviewBottomSheetFragment) UnsafeCasts.unsafeCast(this);
            ((ReductionReviewBottomSheetInjector) generatedComponent()).inject(reductionReviewBottomSheetFragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Inflated views receive a wrapper tied to this fragment, so they can reach its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
