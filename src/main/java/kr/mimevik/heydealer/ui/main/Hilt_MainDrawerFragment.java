/*
 * Gives a drawer fragment Hilt injection. Each onAttach overload calls super first, then
 * initContextWrapper() to build a single ContextWrapper around the base context bound to this
 * fragment, then injectFragment(). injectFragment() injects this instance as a MainDrawerFragment
 * through the injector taken from a lazily created FragmentComponentManager. getContext() and
 * onGetLayoutInflater() expose wrapped contexts, and the view model factory is Hilt's fragment
 * factory delegating to the inherited one.
 */
package kr.mimevik.heydealer.ui.main;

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

public abstract class Hilt_MainDrawerFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
		extends BaseFragment<B, VM, VE> implements GeneratedComponentManagerHolder {
	/**
	 * Created from the first non-null super.getContext() and reused afterwards, even if super.getContext() later
	 * returns null.
	 */
	private ContextWrapper contextWrapper;
	private volatile FragmentComponentManager componentManager;
	private final Object componentLock = new Object();
	/**
	 * Prevents a second injection when onAttach runs through both overloads, or again after a
	 * detach.
	 */
	private boolean injected = false;

	Hilt_MainDrawerFragment(final int contentLayoutId) {
		super(contentLayoutId);
	}

	private void initContextWrapper() {
		if (this.contextWrapper == null) {
			// Uses super.getContext() rather than this.getContext(), because the override would
			// itself call back into initContextWrapper().
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
	}

	public final FragmentComponentManager componentManager() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					// Created once per fragment: the second null check under componentLock catches
					// threads that both saw null.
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
		// Null is returned only before any base context exists. After the wrapper is built, it is
		// returned regardless of super.getContext().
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
		// A wrapper from an earlier attach must resolve to the activity now attaching. A fragment
		// reattached to another activity throws IllegalStateException with this message.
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
		// Comes after super.onAttach, so the base context is available when the wrapper is first
		// built.
		this.initContextWrapper();
		this.injectFragment();
	}

	protected void injectFragment() {
		if (!this.injected) {
			this.injected = true;
			((MainDrawerFragmentInjector) this.generatedComponent()).injectMainDrawerFragment((MainDrawerFragment) UnsafeCasts.unsafeCast(this));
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
		// Returns a new inflater over a context wrapped with this fragment, so inflated views
		// receive that wrapped context.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
