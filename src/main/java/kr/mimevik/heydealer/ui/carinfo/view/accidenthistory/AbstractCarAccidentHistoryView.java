/*
 * Injects an MvvmCustomView through Hilt from inside its constructor. The MvvmCustomView
 * constructor runs first, then inject() casts the view component to CarAccidentHistoryInjector and
 * passes this object in as a CarAccidentHistoryView. Any injected field is therefore unset while
 * the super constructor runs but set before a subclass constructor body continues. The
 * ViewComponentManager is made on the first componentManager() call and stored without
 * synchronization.
 */
package kr.mimevik.heydealer.ui.carinfo.view.accidenthistory;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import activity.ViewEvent;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kr.mimevik.library.mvvm.view.MvvmCustomView;
import kr.mimevik.library.mvvm.view.MvvmViewModel;

public abstract class AbstractCarAccidentHistoryView<B extends ViewDataBinding, VM extends MvvmViewModel<State, VE>, State extends MvvmViewModel.ViewState, VE extends ViewEvent> extends MvvmCustomView<B, VM, State, VE> implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    private boolean injected = false;

    AbstractCarAccidentHistoryView(int layoutId, Context context, AttributeSet attributeSet) {
        super(layoutId, context, attributeSet);
        inject();
    }

    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = this.createComponentManager();
        }

        return this.componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        // With false, the view's component has no fragment bindings and takes its parent from the
        // activity.
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CarAccidentHistoryInjector)generatedComponent()).inject((CarAccidentHistoryView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
}
