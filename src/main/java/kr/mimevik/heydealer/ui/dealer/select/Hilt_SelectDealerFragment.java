/*
 * Gives a fragment screen Hilt injection. On attach, after the superclass has its base context,
 * initContextWrapper() builds a ContextWrapper bound to this fragment, and injectFragment() passes
 * this instance, as a SelectDealerFragment, to the injector taken from the lazily created
 * FragmentComponentManager. getContext() and onGetLayoutInflater() hand out contexts wrapped with
 * this fragment, and the default view model factory is replaced by Hilt's fragment factory around
 * the inherited one.
 */
package kr.mimevik.heydealer.ui.dealer.select;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kr.mimevik.heydealer.ui.base.mvvm.BaseFragment;

import app.mvvm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectDealerFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
		extends BaseFragment<B, VM, VE> implements GeneratedComponentManagerHolder {
	/**
	 * Built from the first non-null super.getContext() and reused afterwards, even if super.getContext() later
	 * returns null.
	 */
	private ContextWrapper contextWrapper;
	private volatile FragmentComponentManager componentManager;
	private final Object componentLock = new Object();
	/**
	 * Keeps injection to a single call when both onAttach overloads run for one attach, and when
	 * the fragment is attached again later.
	 */
	private boolean injected = false;

	Hilt_SelectDealerFragment(final int contentLayoutId) {
		super(contentLayoutId);
	}

	private void initContextWrapper() {
		if (this.contextWrapper == null) {
			// Needs a non-null super.getContext(). The callers provide one by running after
			// super.onAttach, or after getContext() has ruled out a null base with no wrapper.
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
	}

	public final FragmentComponentManager componentManager() {
		if (this.componentManager == null) {
			// Double-checked locking on the volatile field, so createComponentManager() runs at
			// most once per fragment.
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}
		return this.componentManager;
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	// Returns the wrapped context once the fragment has a base context.
	@Override
	public Context getContext() {
		// Before the first attach, both the base context and the wrapper are null, so callers get
		// null rather than a wrapper around a missing context.
		if ((super.getContext() == null) && (this.contextWrapper == null)) {
			return null;
		}
		this.initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		final ContextWrapper contextWrapper = this.contextWrapper;
		// A wrapper left from an earlier attach must resolve to the same activity. Attaching to a
		// different activity throws IllegalStateException with the message below.
		Preconditions.checkState(
				(contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity),
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		this.initContextWrapper();
		this.injectFragment();
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		this.initContextWrapper();
		this.injectFragment();
	}

	protected void injectFragment() {
		if (!this.injected) {
			this.injected = true;
			((SelectDealerFragmentInjector) this.generatedComponent()).injectSelectDealerFragment((SelectDealerFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager()
		           .generatedComponent();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
		final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Wraps the inflater's context with this fragment, so views inflated through it get a
		// context bound to this fragment instead of the one super returned.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
