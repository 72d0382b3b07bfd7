package kr.mimevik.heydealer.ui.intro.tutorial;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.mvvm.BaseScreen;
import app.mvvm.BaseViewModel;
import app.tutorial.TutorialActivityInjector;

import xd.c_2;
import xd.e_2;

/**
 * Base for TutorialActivity. Injection is triggered by the context-available callback added in the
 * constructor, and it happens once.
 */
public abstract class HiltTutorialActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
		extends BaseScreen<B, VM, VE> implements c_2 {
	/**
	 * Volatile so the double-checked creation in getComponentManager publishes a fully built
	 * manager.
	 */
	private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
	private final Object componentLock = new Object();
	private boolean injected9 = false;

	HiltTutorialActivity(final int contentLayoutId, final String screenName) {
		super(contentLayoutId, screenName);
		// Added during construction so it is registered before the context becomes available.
		this.registerInjectionListener();
	}

	// Injects the activity as soon as a context is available.
	private void registerInjectionListener() {
		this.addOnContextAvailableListener(new c.b_2() {

			@Override
			public void a(final Context context) {
				HiltTutorialActivity.this.inject();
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
		// Lazy, single creation. The lock is taken only while no manager exists yet.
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
		// Keeps later context callbacks from injecting again.
		if (!this.injected9) {
			this.injected9 = true;
			((TutorialActivityInjector) this.h()).injectTutorialActivity((TutorialActivity) e_2.a(this));
		}
	}
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return vd.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}
}
