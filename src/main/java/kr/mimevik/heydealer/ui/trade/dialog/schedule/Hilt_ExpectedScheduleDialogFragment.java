/*
 * Fills in an expected-schedule dialog's dependencies from Hilt's fragment component when it
 * attaches to a host. Attaching builds a context wrapper tied to this fragment once and then runs
 * inject(). inject() casts the fragment to ExpectedScheduleDialogFragment and gives it to the
 * component's injector. The component manager is created on first use under a lock and shared by
 * later calls. Context lookup, layout inflation and the default ViewModel factory are redirected
 * through Hilt so injected objects are reachable from each.
 */
package kr.mimevik.heydealer.ui.trade.dialog.schedule;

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

import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment;

import app.mvvm.BaseViewModel;


public abstract class Hilt_ExpectedScheduleDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseDialogFragment<B, VM, VE> implements GeneratedComponentManager {

    /**
     * Holds the first wrapper built for this instance and outlives detach.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so threads that skip the lock in componentManager() still see a fully initialized
     * value.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Tracks whether injection has already run for this instance.
     */
    private boolean injected = false;

    /**
     * Hands the layout resource id to BaseDialogFragment unchanged.
     */
    Hilt_ExpectedScheduleDialogFragment(int layoutResId) {
        super(layoutResId);
    }

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Only a never-attached fragment with no wrapper gets null; otherwise the wrapper is built
        // if needed and returned.
        if (super.getContext() == null && componentContext == null) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A detached fragment attached again must return to the same activity, because the old
        // wrapper is reused; another activity triggers IllegalStateException.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Called after super.onAttach, when the host context the wrapper needs has been set.
        initComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default ViewModel creation goes through Hilt, with the base factory kept as its fallback
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Injection may already have run from onAttach(Activity) during this same attach, in which
        // case inject() does nothing.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the base inflater's context, so inflated views can reach this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The inner check makes creation happen once even if several threads pass the
                // outer check together.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before injection, so a re-entrant call returns without injecting twice.
            injected = true;
            ExpectedScheduleDialogFragmentInjector injector = (ExpectedScheduleDialogFragmentInjector) generatedComponent();
            ExpectedScheduleDialogFragment dialogFragment = (ExpectedScheduleDialogFragment)
                    UnsafeCasts.unsafeCast(this);
            injector.injectExpectedScheduleDialogFragment(dialogFragment);
        }
    }
}
