/*
 * Adds Hilt field injection to a BaseTradeBottomDialogFragment subclass. On attach,
 * initializeComponentContext wraps the host context once. Then injectIfNeeded takes the component
 * from the lazily created FragmentComponentManager, treats it as a SelectBankInjector and injects
 * the fragment a single time. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * code reached through them can find the fragment's component. ViewModel creation is routed
 * through Hilt's fragment factory.
 */
package kr.mimevik.heydealer.ui.trade.dialog.bank;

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

import kr.mimevik.heydealer.ui.trade.dialog.BaseTradeBottomDialogFragment;
import kr.mimevik.library.mvvm.LibraryViewModel;

/**
 * Only SelectBankDialogFragment may extend this class, because injectIfNeeded casts this to that
 * type.
 */
public abstract class Hilt_SelectBankDialogFragment<B extends ViewDataBinding, VM extends LibraryViewModel<VE>, VE extends ViewEvent> extends BaseTradeBottomDialogFragment<B, VM, VE> implements GeneratedComponentManager<Object> {
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Set before the inject call, so repeated attach callbacks, or a retry after an injection that
    * threw, do not inject again.
    */
   private boolean injected = false;

   Hilt_SelectBankDialogFragment(int i) {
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
      // Before the first attach both are null, so null is returned. Once built, the wrapper is
      // returned even if the superclass context is gone.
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
      // Example: a wrapper built over activity A passes when the fragment is attached to A again,
      // but attaching to activity B makes checkState fail with the message below.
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
      // When both onAttach overloads run for one attach, the second call of each step does
      // nothing, because both steps check their own field first.
      this.initializeComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // A new wrapper on every call lets views inflated with this inflater reach the fragment's
      // component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   // Lazily creates the component manager with double-checked locking.
   public final FragmentComponentManager componentManager() {
      // The volatile field lets this unlocked read see a fully built manager. The second check
      // inside the lock stops two racing threads from each creating one.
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
         this.injected = true;
         ((SelectBankInjector)this.generatedComponent()).inject((SelectBankDialogFragment)UnsafeCasts.unsafeCast(this));
      }
   }
}
