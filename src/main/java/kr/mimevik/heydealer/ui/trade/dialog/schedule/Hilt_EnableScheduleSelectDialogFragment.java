/*
 * Fills in a schedule selection dialog's dependencies from Hilt's fragment component when it
 * attaches to a host. On attach, the host context is wrapped once in a wrapper tied to this
 * fragment, and then inject() passes the fragment, cast to EnableScheduleSelectDialogFragment, to
 * the component's injector. The component comes from a manager that is created lazily under a lock
 * and reused afterward. getContext(), layout inflation and the default ViewModel factory all
 * return Hilt-aware objects instead of the plain host ones.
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


public abstract class Hilt_EnableScheduleSelectDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseDialogFragment<B, VM, VE> implements GeneratedComponentManager {

    /**
     * Lazily built from super.getContext(), then never replaced, so later calls see the first
     * host's wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the first, unsynchronized null check in componentManager() reads a completely
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents a second injection when both attach overloads run.
     */
    private boolean injected = false;

    /**
     * Passes the layout resource id through to BaseDialogFragment.
     */
    Hilt_EnableScheduleSelectDialogFragment(int layoutResId) {
        super(layoutResId);
    }

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Both checks must be null to return null; after detach the wrapper survives and is still
        // returned.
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
        // If a wrapper already exists, its activity must be the one now attaching, otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Order matters: super.onAttach supplies the host context, the wrapper is built from it,
        // and injection runs last.
        initComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is wrapped so Hilt-built ViewModels are used by default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Fragment.onAttach(Context) also invokes onAttach(Activity) for an activity host, so this
        // call is usually the second and returns early.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A fresh wrapper around the base inflater's context lets inflated views reach this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Locking happens only on the first creation; once the field is set, later calls skip
            // the lock.
            synchronized (componentManagerLock) {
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
            // Set first, so a call made while injection is running cannot start it again.
            injected = true;
            EnableScheduleSelectDialogFragmentInjector injector = (EnableScheduleSelectDialogFragmentInjector) generatedComponent();
            EnableScheduleSelectDialogFragment dialogFragment = (EnableScheduleSelectDialogFragment)
                    UnsafeCasts.unsafeCast(this);
            injector.injectEnableScheduleSelectDialogFragment(dialogFragment);
        }
    }
}
