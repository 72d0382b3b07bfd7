/*
 * Fills in a bottom-sheet retry dialog's dependencies from Hilt's fragment component when it
 * attaches to a host. Each onAttach overload wraps the host context in a wrapper tied to this
 * fragment and then calls inject(). inject() hands the fragment, cast to
 * RetrySellingInfoDialogFragment, to the component's injector. The component manager is built
 * lazily, once, behind a lock. getContext() returns the stored wrapper, and layout inflation and
 * the default ViewModel factory are both routed through Hilt.
 */
package kr.mimevik.heydealer.ui.trade.dialog.retry;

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

import kr.mimevik.library.mvvm.LibraryBottomDialogFragment;
import kr.mimevik.library.mvvm.LibraryViewModel;


public abstract class Hilt_RetrySellingInfoDialogFragment<B extends ViewDataBinding, VM extends LibraryViewModel<VE>, VE extends ViewEvent> extends LibraryBottomDialogFragment<B, VM, VE> implements GeneratedComponentManager {

    /**
     * Created once and reused for the rest of the instance's life, including after detach.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile pairs with the lock in componentManager() so a manager published by one thread is
     * seen whole by another.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single run per instance.
     */
    private boolean injected = false;

    /**
     * Forwards the layout resource id unchanged to the bottom-dialog base class.
     */
    Hilt_RetrySellingInfoDialogFragment(int layoutResId) {
        super(layoutResId);
    }

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only before any attach; once the wrapper exists it is returned even
        // when the host context is gone.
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
        // Rejects a re-attach to a different activity by throwing IllegalStateException; the first
        // attach, or a re-attach to the same activity, passes and reuses the wrapper.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Runs after super.onAttach so the host context is available for the wrapper.
        initComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so ViewModels requested without an explicit factory are created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Both overloads reach here on one attach when the host is an activity; only the first
        // call injects.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflated views get a context wrapper tied to this fragment, so they can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a manager.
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
            // The flag is raised before injecting, so a call made during injection returns at
            // once.
            injected = true;
            RetrySellingInfoDialogFragmentInjector injector = (RetrySellingInfoDialogFragmentInjector) generatedComponent();
            RetrySellingInfoDialogFragment dialogFragment = (RetrySellingInfoDialogFragment)
                    UnsafeCasts.unsafeCast(this);
            injector.injectRetrySellingInfoDialogFragment(dialogFragment);
        }
    }
}
