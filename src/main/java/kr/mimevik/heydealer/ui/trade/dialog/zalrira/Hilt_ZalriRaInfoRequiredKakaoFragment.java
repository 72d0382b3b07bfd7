/*
 * Adds Hilt field injection to a BaseFragment subclass with a BaseViewModel. Attaching wraps the
 * host context once and then injects the fragment a single time through the component, read as a
 * ZalriRaInfoRequiredKakaoInjector. componentManager creates the FragmentComponentManager that
 * supplies the component on first use, under a lock. getContext and onGetLayoutInflater return
 * contexts tied to that component, and the default ViewModel factory is wrapped by Hilt.
 */
package kr.mimevik.heydealer.ui.trade.dialog.zalrira;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;


import app.mvvm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.mimevik.heydealer.ui.base.mvvm.BaseFragment;

/**
 * Base for ZalriRaInfoRequiredKakaoFragment. injectIfNeeded casts this to that class, so only it
 * may extend this type.
 */
public abstract class Hilt_ZalriRaInfoRequiredKakaoFragment<B extends ViewDataBinding, VM extends BaseViewModel<VE>, VE extends ViewEvent> extends BaseFragment<B, VM, VE> implements GeneratedComponentManager<Object> {
   /**
    * Set once by initializeComponentContext and never cleared, so every later attach is checked
    * against the activity of this first wrapper.
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   Hilt_ZalriRaInfoRequiredKakaoFragment(int i) {
      super(i);
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null only before the first attach, when neither context exists. After that the
      // wrapper is returned even if the host context is null again.
      if (super.getContext() == null && this.componentContext == null) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      boolean sameActivity;
      // Example: a wrapper over activity A and a new attach to A pass. A new attach to activity B
      // sets sameActivity to false and checkState fails.
      if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      // Runs both steps without the activity check. The null check and the injected flag make
      // repeats from the other overload do nothing.
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // A new wrapper per call makes the inflater's views see this fragment's component context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
   }

   protected FragmentComponentManager createComponentManager() {
      // Creates the manager. componentManager stores it and calls this only while its field is
      // null.
      return new FragmentComponentManager(this);
   }

   // Lazily creates the component manager with double-checked locking.
   public final FragmentComponentManager componentManager() {
      // The volatile field makes this fast, unlocked path see a fully built manager. The locked
      // recheck stops racing threads from creating two.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   protected void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before the inject call, so a failed injection is not retried on the
         // next attach. The cast throws if the component is not a
         // ZalriRaInfoRequiredKakaoInjector.
         this.injected = true;
         ((ZalriRaInfoRequiredKakaoInjector)this.generatedComponent()).inject((ZalriRaInfoRequiredKakaoFragment)UnsafeCasts.unsafeCast(this));
      }
   }
}
