/*
 * Adds Hilt field injection to a LibraryRoundedBottomSheetDialogFragment subclass. A
 * ContextWrapper over the host is created on the first attach and reused afterwards.
 * injectIfNeeded then reads the component as a ZalriRaInfoKakaoPendingInjector and injects the
 * fragment once. The FragmentComponentManager behind generatedComponent is created lazily with a
 * lock and a volatile field. getContext, onGetLayoutInflater and the default ViewModel factory all
 * route through Hilt so injected dependencies can be found.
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


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kr.mimevik.library.mvvm.LibraryRoundedBottomSheetDialogFragment;
import kr.mimevik.library.mvvm.LibraryViewModel;

/**
 * Base for ZalriRaInfoKakaoPendingDialogFragment. injectIfNeeded casts this to that class, so only
 * it may extend this type.
 */
public abstract class Hilt_ZalriRaInfoKakaoPendingDialogFragment<B extends ViewDataBinding, VM extends LibraryViewModel<VE>, VE extends ViewEvent> extends LibraryRoundedBottomSheetDialogFragment<B, VM, VE> implements GeneratedComponentManager<Object> {
   /**
    * Wrapper built over the superclass context on first use, and used by getContext and by the
    * activity check in onAttach(Activity).
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   Hilt_ZalriRaInfoKakaoPendingDialogFragment(int i) {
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
      // Both null means the fragment has never been attached, so null is returned instead of
      // building a wrapper over a missing context.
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
      // Passes when no wrapper exists yet or when the wrapper's activity is the one now given. A
      // new activity after the first attach fails the check.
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
      // Initialization must run before injection. A repeat call from the other onAttach overload
      // leaves both the wrapper and the injected flag as they are.
      this.initializeComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // Every call makes a fresh wrapper around the superclass inflater's context, so inflated
      // views reach this fragment's component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   // Lazily creates the component manager with double-checked locking.
   public final FragmentComponentManager componentManager() {
      // After the first creation this unlocked check returns at once. The repeated check inside
      // the lock keeps racing threads to a single manager.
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
         // Setting the flag before injecting means an injection that throws is not tried again.
         // The cast fails if the component is not a ZalriRaInfoKakaoPendingInjector.
         this.injected = true;
         ((ZalriRaInfoKakaoPendingInjector)this.generatedComponent()).inject((ZalriRaInfoKakaoPendingDialogFragment)UnsafeCasts.unsafeCast(this));
      }
   }
}
