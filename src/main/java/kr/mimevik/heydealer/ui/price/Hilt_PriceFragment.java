/*
 * Wires Dagger Hilt injection into PriceFragment on top of BaseFragment. When the fragment is
 * attached, it wraps the host context in a ContextWrapper tied to the fragment and then injects
 * itself once. The injection uses the component of a lazily built FragmentComponentManager. The
 * same wrapper is returned by getContext(), and the layout inflater uses a wrapped context as
 * well. View models come from a factory that Hilt wraps.
 */
package kr.mimevik.heydealer.ui.price;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseViewModel;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kr.mimevik.heydealer.ui.base.mvvm.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PriceFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseFragment<B, VM, VE> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and then kept, so getContext() keeps returning it even after the
     * host context is gone.
     */
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectIfNeeded(); this flag makes every call after the first do
     * nothing.
     */
    private boolean injected = false;

    /**
     * Package-private; the layout id is passed straight to BaseFragment.
     */
    Hilt_PriceFragment(int layoutId) {
        super(layoutId);
    }

    private void initializeContextWrapper() {
        if (contextWrapper == null) {
            // Built from the context of super only when no wrapper exists yet, so a second attach
            // reuses the first wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking on a volatile field, so threads racing on first access share
            // one manager.
            synchronized (componentLock) {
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

    @Override
    public Context getContext() {
        // Returns null only while the fragment has never been attached; once a wrapper exists, it
        // is returned even if the base context has become null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a repeated attach, findActivity unwraps the existing wrapper and compares it with the
        // new activity; a different activity fails the state check with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // Injection runs after the wrapper is set up, so the component is built once the fragment
        // has its context.
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment factory wraps the one from super so view models with injected dependencies
        // can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        // This overload does the same setup as the Activity overload but without the same-activity
        // check.
        injectIfNeeded();
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Flagged before injecting, so a re-entrant call is skipped; if injection throws, the
            // flag stays true and it is not retried.
            injected = true;
            ((PriceFragmentComponent) generatedComponent()).inject(((PriceFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater from super is wrapped again with this fragment, so views inflated here get
        // a context tied to the fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
