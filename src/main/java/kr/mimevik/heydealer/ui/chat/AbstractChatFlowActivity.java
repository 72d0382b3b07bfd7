/*
 * Injects an AppCompatActivity through Hilt. Each of the two constructors registers a context
 * listener, so whichever one a subclass uses, inject() runs when the context becomes available
 * during onCreate. inject() fires once, casting the component to ChatFlowInjector and passing this
 * object in as a ChatFlowActivity. The ActivityComponentManager is created lazily under a lock,
 * and view models are supplied through Hilt's activity factory wrapping the AppCompatActivity
 * default.
 */
package kr.mimevik.heydealer.ui.chat;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class AbstractChatFlowActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so a repeated callback does not inject twice and a throwing
     * cast is not retried.
     */
    private boolean injected = false;

    AbstractChatFlowActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AbstractChatFlowActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * generatedComponent() must return a ChatFlowInjector, and the concrete class must be ChatFlowActivity.
     * Otherwise a cast throws.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ChatFlowInjector)this.generatedComponent()).inject((ChatFlowActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Passes the layout id to AppCompatActivity, which inflates it as the content view during
     * onCreate. The listener must still be registered here because this path skips the no-argument
     * constructor.
     */
    AbstractChatFlowActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.registerContextListener();
    }
}
