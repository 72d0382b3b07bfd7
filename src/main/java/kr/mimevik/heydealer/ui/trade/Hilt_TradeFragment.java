/*
 * Base for the trade screen fragment that injects the concrete TradeFragment through the
 * TradeFragmentInjector interface when the fragment attaches. Each onAttach overload wraps the
 * base context and calls inject(), which takes the component from a lazily built
 * FragmentComponentManager; a flag keeps injection to one run. getContext() and
 * onGetLayoutInflater() return wrappers bound to this fragment, and the default view-model factory
 * is wrapped so view models can come from Hilt.
 */
package kr.mimevik.heydealer.ui.trade;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.register.BaseNavigationViewModel;

import kr.mimevik.heydealer.ui.main.BaseNavigationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TradeFragment<B extends ViewDataBinding, VM extends BaseNavigationViewModel<VE>, VE extends ViewEvent> extends BaseNavigationFragment<B, VM, VE>
        implements GeneratedComponentManager {

    /**
     * Created once from the first base context and reused afterwards, even once the base context
     * is gone.
     */
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    Hilt_TradeFragment(int layoutId) {
        super(layoutId);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach both are null and the method returns null instead of building a
        // wrapper around nothing.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach is allowed only if the existing wrapper resolves to the same activity; a
        // different host makes checkState throw.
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
        // If both overloads run for one attach, the injected flag stops the second inject() call.
        inject();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking with the volatile field: the lock is taken only while the manager
        // is still null, and only one manager is ever stored.
        if (componentManager == null) {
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

    protected void inject() {
        if (injected) {
            return;
        }
        // Set before the cast and inject call, so a re-entrant call made during injection returns
        // early.
        injected = true;
        ((TradeFragmentInjector) generatedComponent()).inject((TradeFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt over a fragment-bound wrapper so inflated views get a context
        // linked to this fragment.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
