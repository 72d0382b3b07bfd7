/*
 * Gives an activity screen Hilt injection. An OnContextAvailableListener, registered in the
 * constructor, calls inject(), which takes the component from a once-created
 * ActivityComponentManager, casts it to InspectorProfileActivityInjector and injects this instance
 * as an InspectorProfileActivity. generatedComponent() always goes through componentManager(). The
 * view model factory is Hilt's activity factory wrapping the inherited default.
 */
package kr.mimevik.heydealer.ui.inspector.profile;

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

public abstract class HiltInspectorProfileActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
		extends BaseScreen<B, VM, VE> implements GeneratedComponentManagerHolder {
	private volatile ActivityComponentManager componentManager;
	private final Object componentLock = new Object();
	/**
	 * Makes inject() idempotent: the first call sets it, and any later call does nothing.
	 */
	private boolean injected8 = false;

	HiltInspectorProfileActivity(final int contentLayoutId, final String screenName) {
		super(contentLayoutId, screenName);
		// Registered during construction, so the listener is in place before the activity's
		// context becomes available.
		this.registerInjectionListener();
	}

	// Injects the activity as soon as a context is available.
	private void registerInjectionListener() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(final Context context) {
				HiltInspectorProfileActivity.this.inject();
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
				if (this.componentManager == null) {
					// Only one thread can get here for a given activity, because the null check is
					// repeated inside the synchronized block.
					this.componentManager = this.createComponentManager();
				}
			}
		}
		return this.componentManager;
	}

	/**
	 * Called by componentManager() at most once per activity. A subclass may override it to supply
	 * a different manager.
	 */
	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	protected void inject() {
		if (!this.injected8) {
			this.injected8 = true;
			((InspectorProfileActivityInjector) this.generatedComponent())
					.injectInspectorProfileActivity((InspectorProfileActivity) UnsafeCasts.unsafeCast(this));
		}
	}
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Passes the inherited factory to Hilt's activity factory, which uses it as the delegate.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
