/*
 * Base activity for ReviewReadActivity that sets up field injection through a Dagger Hilt activity
 * component. The constructor registers a listener for when a context becomes available. When that
 * listener fires, injectOnce gets the component manager, creating it on first use, and injects
 * this instance into reviewread.ReviewReadComponent. View models come from a factory that wraps
 * the inherited default factory.
 */
package kr.mimevik.heydealer.ui.trade.review.read;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseScreen;
import app.mvvm.BaseViewModel;

public abstract class BaseReviewReadActivity<
                B extends ViewDataBinding,
                VM extends BaseViewModel<VE>,
                VE extends ViewEvent>
        extends BaseScreen<B, VM, VE>
        implements dagger.hilt.internal.GeneratedComponentManager {
    // Created lazily by getComponentManager().
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    /**
     * Lock used only while creating componentManager. Because that field is volatile, readers skip
     * the lock once it has been set.
     */
    private final Object componentLock = new Object();

    /**
     * Set before inject runs, so a repeat call to injectOnce does nothing for this instance.
     */
    private boolean injected = false;

    BaseReviewReadActivity(int layout, String screenName) {
        super(layout, screenName);
        // Injection waits for the listener, so injected fields are still unset while the
        // constructors run.
        registerContextListener();
    }

    private void registerContextListener() {
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            BaseReviewReadActivity.this.injectOnce();
          }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited default factory to the Hilt activity factory rather than replacing
        // it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The unlocked read is the fast path. The second check inside the lock stops a thread that
        // was waiting on the lock from building a second manager.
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
     * Subclasses can override this to supply another manager. getComponentManager calls it at most
     * once per instance.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // The explicit cast to ReviewReadActivity throws ClassCastException if this object is
            // any other subclass.
            injected = true;
            ((reviewread.ReviewReadComponent) generatedComponent()).inject((ReviewReadActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
