/*
 * Gives a dialog fragment Hilt injection. Attaching runs super.onAttach first, then builds a
 * single ContextWrapper bound to this fragment, then injectFragment() casts the component from the
 * lazily made FragmentComponentManager to ThirdProvidePrivacyDialogFragmentInjector and injects
 * this instance. getContext() returns that wrapper once it can exist. The layout inflater is
 * rewrapped with this fragment, and the view model factory is Hilt's fragment factory, which
 * delegates to the inherited default.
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

import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment;

import app.mvvm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ThirdProvidePrivacyDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent>
		extends BaseDialogFragment<B, VM, VE> implements GeneratedComponentManagerHolder {
	/**
	 * Set from the first non-null super.getContext() and kept afterwards, so a later null from super.getContext()
	 * does not clear it.
	 */
	private ContextWrapper contextWrapper;
	private volatile FragmentComponentManager componentManager;
	private final Object componentLock = new Object();
	/**
	 * Set before the injector call, so later onAttach calls, whether from the second overload or a
	 * reattach, skip injection.
	 */
	private boolean injected = false;

	Hilt_ThirdProvidePrivacyDialogFragment(final int contentLayoutId) {
		super(contentLayoutId);
	}

	private void initContextWrapper() {
		if (this.contextWrapper == null) {
			// Runs only while the wrapper is null, so the first base context seen is kept for the
			// fragment's lifetime.
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
	}

	// Returns the wrapped context once the fragment has a base context.
	@Override
	public Context getContext() {
		// Returns null only while no base context exists and no wrapper has been built. Once
		// built, the wrapper is returned even if super.getContext() later gives null.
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
		// Fails with IllegalStateException if an existing wrapper belongs to a different activity
		// than the one now attaching.
		Preconditions.checkState(
				(contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity),
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		// Comes after super.onAttach, which is what makes super.getContext() non-null for the
		// wrapper.
		this.initContextWrapper();
		this.injectFragment();
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		this.initContextWrapper();
		this.injectFragment();
	}

	public final FragmentComponentManager componentManager() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					// Reached by one thread at most per fragment, because the check is repeated
					// under componentLock.
					this.componentManager = this.createComponentManager();
				}
			}
		}
		return this.componentManager;
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	protected void injectFragment() {
		if (!this.injected) {
			this.injected = true;
			((ThirdProvidePrivacyDialogFragmentInjector) this.generatedComponent())
					.injectThirdProvidePrivacyDialogFragment((ThirdProvidePrivacyDialogFragment) UnsafeCasts.unsafeCast(this));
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
		// Views inflated through the returned inflater see a context wrapped with this fragment
		// rather than the plain inflater context.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's fragment factory takes the inherited factory as its fallback delegate.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
