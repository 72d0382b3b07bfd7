/*
 * Wires the untact trade completion dialog into dependency injection: its context is replaced by a
 * wrapper, and the concrete dialog is injected as soon as it attaches. Attach creates the wrapper
 * from the host context, and inject then obtains the component from a lazily made component
 * manager and casts it to RequestUntactTradeCompleteDialogFragmentInjector. Because the wrapper,
 * manager and injected flag are kept on the instance, later attaches reuse them and injection is
 * not repeated.
 */
package kr.mimevik.heydealer.ui.trade.dialog.untact;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseViewModel;
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


/**
 * Base for the untact trade completion dialog. It wraps the host context for Hilt and injects the dialog on
 * attach.
 */
public abstract class Hilt_RequestUntactTradeCompleteDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseDialogFragment<B, VM, VE>
        implements GeneratedComponentManager {

    /**
     * Lazily created from the host context and then kept for every later getContext call,
     * including after detach.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile, so a thread seeing it non-null outside the lock sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Marked before injecting, so a nested call from the other onAttach overload returns
     * immediately.
     */
    private boolean injected = false;

    /**
     * Routes default view model creation through this fragment's component by wrapping the
     * superclass factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    Hilt_RequestUntactTradeCompleteDialogFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Relies on super.getContext() being available, which is true once onAttach has run.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Both being null means the fragment has never been attached, so there is no context to
        // wrap and null is returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Can run inside onAttach(Context) when androidx forwards the call, so this overload and the
     * other may both reach inject for one attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach or when re-attached to the same activity; any other activity
        // fails the check because the stored wrapper still points at the old one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrapping the inflater lets views inflated for this dialog reach the fragment's
        // component; a fresh wrapper is made on each call.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from building two
     * managers.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called once, under the lock; overriding it swaps in another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Both casts must hold: the component implements
     * RequestUntactTradeCompleteDialogFragmentInjector and this is a
     * RequestUntactTradeCompleteDialogFragment, or ClassCastException is thrown.
     */
    protected void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((RequestUntactTradeCompleteDialogFragmentInjector) generatedComponent()).inject((RequestUntactTradeCompleteDialogFragment) UnsafeCasts.unsafeCast(this));
    }

}
