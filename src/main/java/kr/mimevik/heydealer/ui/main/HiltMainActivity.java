/*
 * Gives an activity screen Hilt injection. The constructor hooks inject() to the moment a context
 * becomes available. inject() reads the component through componentManager(), which lazily creates
 * one ActivityComponentManager, casts it to MainActivityInjector and injects this instance as a
 * MainActivity. generatedComponent() delegates to the same manager, and the view model factory
 * comes from Hilt's activity factory around the inherited one.
 */
package kr.mimevik.heydealer.ui.main;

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

public abstract class HiltMainActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
		extends BaseScreen<B, VM, VE> implements GeneratedComponentManagerHolder {
	private volatile ActivityComponentManager componentManager;
	private final Object componentLock = new Object();
	/**
	 * Guards inject() so that repeated context callbacks do not inject the same activity twice.
	 */
	private boolean injected10 = false;

	HiltMainActivity(final int contentLayoutId, final String screenName) {
		super(contentLayoutId, screenName);
		this.registerInjectionListener();
	}

	// Injects the activity as soon as a context is available.
	private void registerInjectionListener() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(final Context context) {
				HiltMainActivity.this.inject();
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
		// The outer check avoids taking the lock on every call once the manager has been published
		// through the volatile field.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					// Executed at most once per activity, because the null check is repeated
					// inside the lock.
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
		if (!this.injected10) {
			this.injected10 = true;
			((MainActivityInjector) this.generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(this));
		}
	}
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's activity factory receives the inherited factory as its fallback.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
