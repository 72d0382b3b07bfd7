/*
 * Base for the recent-review screen that wires Hilt injection into activity startup. The
 * constructor registers a context-available listener, which ComponentActivity fires during
 * onCreate, so inject() runs once a Context exists. inject() takes the component from the lazily
 * built ActivityComponentManager, casts it to RecentReviewComponent and injects the concrete
 * RecentReviewActivity. The view-model factory is wrapped so view models requested here can be
 * supplied through Hilt.
 */
package kr.mimevik.heydealer.ui.reviews.recent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseScreen;
import app.mvvm.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltRecentReviewActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseScreen<B, VM, VE>
        implements GeneratedComponentManager {

    /**
     * Built on first use by getComponentManager(); volatile so a thread that reads it as non-null
     * also sees the finished manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    HiltRecentReviewActivity(int layoutId, String layoutName) {
        super(layoutId, layoutName);
        registerContextListener();
    }

    private void registerContextListener() {
          addOnContextAvailableListener(new OnContextAvailableListener() {
                  @Override
                  public void onContextAvailable(Context context) {
                      inject();
                  }
                });
    }
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked test skips the lock once the field is set, and the
        // locked re-test keeps two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (injected) {
            return;
        }
        // Set before the injection call, so any second inject() call, re-entrant or from a later
        // context event, returns early.
        injected = true;
        ((RecentReviewComponent) generatedComponent()).inject((RecentReviewActivity) UnsafeCasts.unsafeCast(this));
    }

}
