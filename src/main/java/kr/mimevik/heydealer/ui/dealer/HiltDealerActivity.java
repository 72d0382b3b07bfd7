/*
 * Gives an activity screen Hilt injection. The constructor registers a listener, and when a
 * context becomes available inject() takes the component from a lazily built
 * ActivityComponentManager and injects this instance as a DealerActivity. componentManager()
 * creates that manager once under double-checked locking, and generatedComponent() reads through
 * it. The default view model factory is replaced by Hilt's activity factory, which wraps the
 * inherited one.
 */
package kr.mimevik.heydealer.ui.dealer;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseScreen;
import app.mvvm.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDealerActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
		extends BaseScreen<B, VM, VE> implements GeneratedComponentManagerHolder {
	/**
	 * Built on first use by componentManager(). It is volatile so that a thread seeing a non-null
	 * value also sees a fully constructed manager.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentLock = new Object();
	/**
	 * Lets inject() run its body only once per instance, even if the context listener fires again.
	 */
	private boolean injected7 = false;

	HiltDealerActivity(final int contentLayoutId, final String screenName) {
		super(contentLayoutId, screenName);
		this.registerInjectionListener();
	}

	// Injects the activity as soon as a context is available.
	private void registerInjectionListener() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(final Context context) {
				HiltDealerActivity.this.inject();
			}
		}
		                                  );
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager()
		           .generatedComponent();
	}

	public final ActivityComponentManager componentManager() {
		// The outer check skips the lock once the manager exists. The inner check, under the lock,
		// stops two threads that both saw null from each creating a manager.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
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

	protected void inject() {
		if (!this.injected7) {
			this.injected7 = true;
			((DealerActivityInjector) this.generatedComponent()).injectDealerActivity((DealerActivity) UnsafeCasts.unsafeCast(this));
		}
	}
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
