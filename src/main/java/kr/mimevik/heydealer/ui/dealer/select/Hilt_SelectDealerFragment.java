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

import kr.mimevik.heydealer.ui.base.mvvm.BaseFragment;

import app.dealerselect.SelectDealerFragmentInjector;
import app.mvvm.BaseViewModel;

import vd.a_2;

import xd.c_2;
import xd.d_2;
import xd.e_2;

/**
 * Base for SelectDealerFragment. Injection runs on whichever of U0 or V0 comes first, and never
 * again.
 */
public abstract class Hilt_SelectDealerFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
		extends BaseFragment<B, VM, VE> implements c_2 {
	/**
	 * Built from the first non-null super.U() and reused afterwards, even if super.U() later
	 * returns null.
	 */
	private ContextWrapper contextWrapper;
	/**
	 * Volatile so that the double-checked creation in getComponentManager is seen whole across
	 * threads.
	 */
	private volatile g_2 componentManager;
	private final Object componentLock = new Object();
	private boolean injected = false;

	Hilt_SelectDealerFragment(final int contentLayoutId) {
		super(contentLayoutId);
	}

	private void initContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = g_2.b(super.U(), this);
		}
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

	// Returns the wrapped context once the fragment has a base context.
	@Override
	public Context U() {
		// Null only while there is neither a base context nor a wrapper. After that, the same
		// wrapper is always returned.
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
		// The first call always passes because there is no wrapper yet. A later call with a
		// different activity than the wrapped one fails.
		d_2.d(
				(contextWrapper == null) || (g_2.d(contextWrapper) == activity),
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		this.initContextWrapper();
		// Both U0 and V0 reach this point, and the injected flag stops the second one from
		// injecting again.
		this.injectFragment();
	}

	@Override
	public void V0(final Context context) {
		super.V0(context);
		this.initContextWrapper();
		this.injectFragment();
	}

	protected void injectFragment() {
		if (!this.injected) {
			this.injected = true;
			((SelectDealerFragmentInjector) this.h()).injectSelectDealerFragment((SelectDealerFragment) e_2.a(this));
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
		// Views are inflated from a context built from super's inflater and this fragment, not
		// from super's inflater directly.
		return LayoutInflater.from(g_2.c(inflater, this));
	}

	@Override
	public ViewModelProvider.Factory V() {
		return a_2.b(this, super.V());
	}
}
