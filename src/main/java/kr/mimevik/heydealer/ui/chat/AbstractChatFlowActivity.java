package kr.mimevik.heydealer.ui.chat;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for the chat flow activity. Both constructors must register the listener, or chatManager is
 * never injected.
 */
public abstract class AbstractChatFlowActivity extends AppCompatActivity implements xd.c_2 {
    /**
     * volatile, paired with the lock, so only one manager is ever published.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so inject() acts only once per instance.
     */
    private boolean injected = false;

    AbstractChatFlowActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new c.b_2() {
            @Override
            public void a(Context context) {
                AbstractChatFlowActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vd.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object h() {
        return this.getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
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
     * h() must return a ChatFlowInjector, and the concrete class must be ChatFlowActivity.
     * Otherwise a cast throws.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ChatFlowInjector)this.h()).inject((ChatFlowActivity) xd.e_2.a(this));
        }
    }

    /**
     * The layout id goes to AppCompatActivity, which sets it as content view during onCreate.
     * Injection still needs the listener below.
     */
    AbstractChatFlowActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.registerContextListener();
    }
}
