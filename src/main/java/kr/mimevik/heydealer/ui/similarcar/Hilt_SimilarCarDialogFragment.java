/*
 * Base for the similar-car bottom sheet that lets Hilt inject the concrete
 * SimilarCarDialogFragment when it attaches. Both onAttach overloads build a context wrapper and
 * then call inject(), and the injected flag turns every call after the first into a no-op.
 * getContext() and onGetLayoutInflater() both hand out wrappers made by FragmentComponentManager,
 * so code using this fragment's context or inflater sees one tied to this fragment. The component
 * comes from a lazily created FragmentComponentManager, and the view-model factory is wrapped for
 * Hilt.
 */
package kr.mimevik.heydealer.ui.similarcar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import kr.mimevik.library.mvvm.LibraryRoundedBottomSheetDialogFragment;
import kr.mimevik.library.mvvm.LibraryViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class Hilt_SimilarCarDialogFragment<B extends ViewDataBinding, VM extends LibraryViewModel<VE>, VE extends ViewEvent> extends LibraryRoundedBottomSheetDialogFragment<B, VM, VE>
        implements GeneratedComponentManager {

    /**
     * Made once from the base context on the first attach or getContext() call and kept for the
     * fragment's lifetime.
     */
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    Hilt_SimilarCarDialogFragment(int layoutId) {
        super(layoutId);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The null test means only the first base context is wrapped; a later context never
            // replaces it.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null only before any attach; after detach, when the base context is null, the earlier
        // wrapper is still returned.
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
        // On a repeat attach the saved wrapper must lead back to this same activity, or checkState
        // throws, because the wrapper built earlier stays tied to the first host.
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
        // Either overload may run for one attach; the injected flag makes the second inject() call
        // do nothing.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself, not just the context, so views inflated for this fragment get
        // a context bound to it.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Double-checked locking on componentLock, with the volatile field, yields a single
            // manager even under concurrent first calls.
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
        // Flag is set before injecting, so a re-entrant call during injection cannot inject twice.
        injected = true;
        ((SimilarCarComponent) generatedComponent()).inject((SimilarCarDialogFragment) UnsafeCasts.unsafeCast(this));
    }

}
