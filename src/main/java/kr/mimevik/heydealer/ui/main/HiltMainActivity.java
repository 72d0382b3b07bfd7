package kr.mimevik.heydealer.ui.main;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseScreen;
import app.mvvm.BaseViewModel;
import app.register.MainActivityInjector;

import xd.c_2;
import xd.e_2;

/**
 * Base for MainActivity. Injection is triggered by the context-available callback added in the
 * constructor, and runs at most once.
 */
public abstract class HiltMainActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
		extends BaseScreen<B, VM, VE> implements c_2 {
	/**
	 * Volatile so that the unlocked null check in getComponentManager sees a complete manager.
	 */
	private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
	private final Object componentLock = new Object();
	private boolean injected10 = false;

	HiltMainActivity(final int contentLayoutId, final String screenName) {
		super(contentLayoutId, screenName);
		// Registered during construction so the listener is already present when the context
		// becomes available.
		this.registerInjectionListener();
	}

	// Injects the activity as soon as a context is available.
	private void registerInjectionListener() {
		this.addOnContextAvailableListener(new c.b_2() {

			@Override
			public void a(final Context context) {
				HiltMainActivity.this.inject();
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
		// Created lazily, at most once. The lock is entered only while the field is null.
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
		// Later callbacks keep the first injection and do nothing.
		if (!this.injected10) {
			this.injected10 = true;
			((MainActivityInjector) this.h()).injectMainActivity((MainActivity) e_2.a(this));
		}
	}
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return vd.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}
}
