package kr.mimevik.heydealer.scheme;

import android.content.Context;
import android.os.Parcelable;

import androidx.lifecycle.ViewModelProvider;

import args.ArgsActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for scheme activities. Fields are injected once, when the activity's context becomes
 * available during onCreate, so they must not be read in the constructor or in field initialisers.
 */
public abstract class BaseSchemeActivity<T extends Parcelable>
        extends ArgsActivity<T> implements xd.c_2 {

    /**
     * volatile, so a manager written by one thread is seen fully built by any other reader of the
     * double-checked getter below.
     */
    private volatile ActivityComponentManager componentManager;

    // Guards the double-checked creation of componentManager.
    private final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so a second call does nothing and an injection that throws is not
     * retried.
     */
    private boolean injected = false;

    BaseSchemeActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Must be registered in the constructor: the listener has to exist before onCreate reports
        // the context as available.
        addOnContextAvailableListener(
                new c.b_2() {
                    @Override
                    public void a(Context context) {
                        BaseSchemeActivity.this.inject();
                    }
                });
    }

    @Override
    public final Object h() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    /**
     * The component from h() must implement SchemeActivityInjector, or the cast throws
     * ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SchemeActivityInjector) h())
                    .inject((SchemeActivity) xd.e_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vd.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }
}
