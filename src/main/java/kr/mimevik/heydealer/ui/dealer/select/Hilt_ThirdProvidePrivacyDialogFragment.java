package kr.mimevik.heydealer.ui.dealer.select;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import dagger.hilt.android.internal.managers.g_2;

import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment;

import app.dealerselect.ThirdProvidePrivacyDialogFragmentInjector;
import app.mvvm.BaseViewModel;

import vd.a_2;

import xd.c_2;
import xd.d_2;
import xd.e_2;

/**
 * Base for ThirdProvidePrivacyDialogFragment. Injection runs on whichever of U0 or V0 comes first,
 * and only once.
 */
public abstract class Hilt_ThirdProvidePrivacyDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
		extends BaseDialogFragment<B, VM, VE> implements c_2 {
	/**
	 * Set from the first non-null super.U() and kept afterwards, so a later null from super.U()
	 * does not clear it.
	 */
	private ContextWrapper contextWrapper;
	/**
	 * Volatile because getComponentManager reads it outside the lock before the double check.
	 */
	private volatile g_2 componentManager;
	private final Object componentLock = new Object();
	private boolean injected = false;

	Hilt_ThirdProvidePrivacyDialogFragment(final int contentLayoutId) {
		super(contentLayoutId);
	}

	private void initContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = g_2.b(super.U(), this);
		}
	}

	// Returns the wrapped context once the fragment has a base context.
	@Override
	public Context U() {
		// Returns null only before any base context has been seen. From then on it returns the
		// same wrapper.
		if ((super.U() == null) && (this.contextWrapper == null)) {
			return null;
		}
		this.initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public void U0(final Activity activity) {
		super.U0(activity);
		final ContextWrapper contextWrapper = this.contextWrapper;
		// A repeated U0 must carry the activity already wrapped. The first call, with no wrapper
		// yet, always passes.
		d_2.d(
				(contextWrapper == null) || (g_2.d(contextWrapper) == activity),
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		this.initContextWrapper();
		// V0 also calls this method, and the injected flag turns the second call into a no-op.
		this.injectFragment();
	}

	@Override
	public void V0(final Context context) {
		super.V0(context);
		this.initContextWrapper();
		this.injectFragment();
	}

	public final g_2 getComponentManager() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}
		return this.componentManager;
	}

	protected g_2 createComponentManager() {
		return new g_2(this);
	}

	protected void injectFragment() {
		if (!this.injected) {
			this.injected = true;
			((ThirdProvidePrivacyDialogFragmentInjector) this.h())
					.injectThirdProvidePrivacyDialogFragment((ThirdProvidePrivacyDialogFragment) e_2.a(this));
		}
	}

	@Override
	public final Object h() {
		return this.getComponentManager()
		           .h();
	}

	@Override
	public LayoutInflater h1(final Bundle savedInstanceState) {
		final LayoutInflater inflater = super.h1(savedInstanceState);
		// Views inflate from a context built from super's inflater and this fragment instead of
		// from super's inflater as is.
		return LayoutInflater.from(g_2.c(inflater, this));
	}

	@Override
	public ViewModelProvider.Factory V() {
		return a_2.b(this, super.V());
	}
}
