package kr.mimevik.heydealer.ui.dealer;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.dealer.DealerActivityInjector;
import app.mvvm.BaseScreen;
import app.mvvm.BaseViewModel;

import xd.c_2;
import xd.e_2;

/**
 * Base for DealerActivity. Its field injection is triggered by the context-available callback
 * registered in the constructor, and it runs at most once.
 */
public abstract class HiltDealerActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
		extends BaseScreen<B, VM, VE> implements c_2 {
	/**
	 * Volatile so that the double-checked null test in getComponentManager sees a fully built
	 * instance on every thread.
	 */
	private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
	private final Object componentLock = new Object();
	private boolean injected7 = false;

	HiltDealerActivity(final int contentLayoutId, final String screenName) {
		super(contentLayoutId, screenName);
		// Registered in the constructor so the listener is already in place when the context
		// becomes available.
		this.registerInjectionListener();
	}

	// Injects the activity as soon as a context is available.
	private void registerInjectionListener() {
		this.addOnContextAvailableListener(new c.b_2() {

			@Override
			public void a(final Context context) {
				HiltDealerActivity.this.inject();
			}
		}
		                                  );
	}

	@Override
	public final Object h() {
		return this.getComponentManager()
		           .h();
	}

	public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
		// The manager is created lazily and at most once. The lock is taken only while the field
		// is still null.
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}
		return this.componentManager;
	}

	protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
		return new dagger.hilt.android.internal.managers.a_2(this);
	}

	protected void inject() {
		// Later callbacks leave the first injection untouched.
		if (!this.injected7) {
			this.injected7 = true;
			((DealerActivityInjector) this.h()).injectDealerActivity((DealerActivity) e_2.a(this));
		}
	}
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return vd.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}
}
