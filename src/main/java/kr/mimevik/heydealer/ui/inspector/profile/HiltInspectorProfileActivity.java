package kr.mimevik.heydealer.ui.inspector.profile;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import app.inspectorprofile.InspectorProfileActivityInjector;
import app.mvvm.BaseScreen;
import app.mvvm.BaseViewModel;

import xd.c_2;
import xd.e_2;

/**
 * Base for InspectorProfileActivity. Its injection is triggered by the context-available callback
 * added in the constructor, and it runs at most once.
 */
public abstract class HiltInspectorProfileActivity<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
		extends BaseScreen<B, VM, VE> implements c_2 {
	/**
	 * Volatile so the unlocked first null check in getComponentManager never sees a partly built
	 * manager.
	 */
	private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
	private final Object componentLock = new Object();
	private boolean injected8 = false;

	HiltInspectorProfileActivity(final int contentLayoutId, final String screenName) {
		super(contentLayoutId, screenName);
		// Registered in the constructor so the listener exists before the context becomes
		// available.
		this.registerInjectionListener();
	}

	// Injects the activity as soon as a context is available.
	private void registerInjectionListener() {
		this.addOnContextAvailableListener(new c.b_2() {

			@Override
			public void a(final Context context) {
				HiltInspectorProfileActivity.this.inject();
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
		// The manager is created lazily, once. The lock is taken only while the field is still
		// null.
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
		// Repeated context callbacks do not inject a second time.
		if (!this.injected8) {
			this.injected8 = true;
			((InspectorProfileActivityInjector) this.h())
					.injectInspectorProfileActivity((InspectorProfileActivity) e_2.a(this));
		}
	}
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return vd.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}
}
