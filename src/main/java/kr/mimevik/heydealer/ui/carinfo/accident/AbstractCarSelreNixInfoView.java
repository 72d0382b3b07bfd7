/*
 * Injects an MvvmCustomView through Hilt directly in its constructor, after the MvvmCustomView
 * constructor has run, so injected fields are still unset during that super constructor. inject()
 * runs once, casting the view's component to CarSelreNixInfoInjector and passing this view in as a
 * CarSelreNixInfoView. The ViewComponentManager is created on first use without locking and kept
 * in a plain field.
 */
package kr.mimevik.heydealer.ui.carinfo.accident;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import activity.ViewEvent;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kr.mimevik.library.mvvm.view.MvvmCustomView;
import kr.mimevik.library.mvvm.view.MvvmViewModel;

public abstract class AbstractCarSelreNixInfoView<B extends ViewDataBinding, VM extends MvvmViewModel<State, VE>, State extends MvvmViewModel.ViewState, VE extends ViewEvent> extends MvvmCustomView<B, VM, State, VE> implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    private boolean injected = false;

    AbstractCarSelreNixInfoView(int layoutId, Context context, AttributeSet attributeSet) {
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
        // The false argument means the component has no fragment bindings, so the view is injected
        // from its activity's component.
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CarSelreNixInfoInjector) this.generatedComponent()).inject((CarSelreNixInfoView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
}
