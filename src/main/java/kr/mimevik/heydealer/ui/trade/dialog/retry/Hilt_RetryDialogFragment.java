/*
 * Fills in a retry dialog fragment's dependencies from Hilt's fragment component when it attaches
 * to a host. Each onAttach overload builds a context wrapper tied to this fragment and then calls
 * inject(). inject() casts the fragment to RetryDialogFragment and passes it to the component's
 * injector. The component manager is created lazily, once, and shared by generatedComponent() and
 * inject(). getContext() returns the stored wrapper, while layout inflation and the default
 * ViewModel factory are each routed through Hilt.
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

import kr.mimevik.library.mvvm.BaseLibraryDialogFragment;
import kr.mimevik.library.mvvm.LibraryViewModel;


public abstract class Hilt_RetryDialogFragment<B extends ViewDataBinding, VM extends LibraryViewModel<VE>, VE extends ViewEvent> extends BaseLibraryDialogFragment<B, VM, VE> implements GeneratedComponentManager {

    /**
     * Set on the first attach or on the first getContext() call that has a host, and kept after
     * detach.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked read in componentManager() sees a fully built manager from any
     * thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() run its body once per instance, however many attach callbacks arrive.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before any wrapper exists; after detach super.getContext() is null,
        // but the stored wrapper is still returned.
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
        // A repeat attach passes only if the stored wrapper's activity is the same one; a
        // different activity makes checkState throw IllegalStateException.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // super.onAttach runs first so super.getContext() is non-null when the wrapper is built.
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
        // AndroidX Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an
        // activity, so inject() is reached twice on one attach and the injected flag turns the
        // second call into a no-op.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated for this fragment get a wrapper tied to it, so they can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The lock is taken only while the field is null, and the inner check stops two racing
            // threads from each creating a manager.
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
            // Set before injecting, so a nested call during injection does not inject again.
            injected = true;
            RetryDialogFragmentInjector injector = (RetryDialogFragmentInjector) generatedComponent();
            // Succeeds only when the runtime object is a RetrySellingInfo-free RetryDialogFragment
            // or a subtype; any other class fails when the injector receives it.
            RetryDialogFragment dialogFragment = (RetryDialogFragment)
                    UnsafeCasts.unsafeCast(this);
            injector.injectRetryDialogFragment(dialogFragment);
        }
    }
}
