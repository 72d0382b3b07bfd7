/*
 * Adds Hilt field injection to a LibraryRoundedBottomSheetDialogFragment subclass. Attach
 * callbacks build one ContextWrapper over the host and then inject the fragment through the
 * component read as a ZalriRaInfoRequiredInjector. The component is supplied by a
 * FragmentComponentManager that componentManager creates lazily with double-checked locking. The
 * wrapper also backs getContext and the inflater from onGetLayoutInflater. ViewModels come from
 * Hilt's factory wrapped around the superclass factory.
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
 * Base for ZalriRaInfoRequiredDialogFragment. injectIfNeeded casts this to that class, so only
 * that class may extend it.
 */
public abstract class Hilt_ZalriRaInfoRequiredDialogFragment<B extends ViewDataBinding, VM extends LibraryViewModel<VE>, VE extends ViewEvent> extends LibraryRoundedBottomSheetDialogFragment<B, VM, VE> implements GeneratedComponentManager<Object> {
   private ContextWrapper componentContext;
   /**
    * Volatile because componentManager reads it without the lock, and a reader must not see a
    * manager that is only partly built.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Prevents a second injection when both onAttach overloads run or the fragment is attached more
    * than once.
    */
   private boolean injected = false;

   Hilt_ZalriRaInfoRequiredDialogFragment(int i) {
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
      // Null is returned only when the fragment has no host context and no wrapper yet. After the
      // first attach the wrapper is always returned.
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
      // The check fails only if a wrapper exists and belongs to a different activity than the one
      // being attached. For example, wrapper over A, attach to B fails.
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
      // Build the wrapper, then inject. If the other overload ran first, both calls leave existing
      // state unchanged.
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // A fresh wrapper around the superclass inflater's context gives inflated views access to
      // this fragment's component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
   }

   protected FragmentComponentManager createComponentManager() {
      // Called from componentManager under the lock, and only while no manager has been stored.
      return new FragmentComponentManager(this);
   }

   // Lazily creates the component manager with double-checked locking.
   public final FragmentComponentManager componentManager() {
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
         // The flag goes true before injecting, so an injection that throws is not repeated. The
         // cast throws if the component is not a ZalriRaInfoRequiredInjector.
         this.injected = true;
         ((ZalriRaInfoRequiredInjector)this.generatedComponent()).inject((ZalriRaInfoRequiredDialogFragment)UnsafeCasts.unsafeCast(this));
      }
   }
}
