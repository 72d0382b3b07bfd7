/*
 * Gives an activity screen Hilt injection. The constructor registers a context-available listener
 * that calls inject(). inject() obtains the component through componentManager(), which builds one
 * ActivityComponentManager under double-checked locking, and injects this instance as a
 * TutorialActivity through TutorialActivityInjector. The default view model factory is replaced by
 * Hilt's activity factory, with the inherited factory passed in.
 */
package kr.mimevik.heydealer.ui.intro.tutorial;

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

public abstract class HiltTutorialActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
		extends BaseScreen<B, VM, VE> implements GeneratedComponentManagerHolder {
	private volatile ActivityComponentManager componentManager;
	private final Object componentLock = new Object();
	/**
	 * Flipped to true by the first inject() call, so injection happens at most once per activity
	 * instance.
	 */
	private boolean injected9 = false;

	HiltTutorialActivity(final int contentLayoutId, final String screenName) {
		super(contentLayoutId, screenName);
		// Runs in the constructor, so injection is hooked up before any context is available.
		this.registerInjectionListener();
	}

	// Injects the activity as soon as a context is available.
	private void registerInjectionListener() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(final Context context) {
				HiltTutorialActivity.this.inject();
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
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				// The second null check, under componentLock, stops threads that raced past the
				// first check from creating a second manager.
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
		if (!this.injected9) {
			// Cleared flag first, then the call. If the injector throws, inject() will not try
			// again.
			this.injected9 = true;
			((TutorialActivityInjector) this.generatedComponent()).injectTutorialActivity((TutorialActivity) UnsafeCasts.unsafeCast(this));
		}
	}
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
