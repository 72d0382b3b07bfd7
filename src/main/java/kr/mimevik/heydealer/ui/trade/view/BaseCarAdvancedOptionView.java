/*
 * Base class for CarAdvancedOptionView that injects the view through a Hilt view component while
 * it is being constructed. The constructor calls injectOnce right after the superclass
 * constructor. injectOnce creates the ViewComponentManager on first use, casts its generated
 * component to CarAdvancedOptionViewInjector and injects this instance.
 */
package kr.mimevik.heydealer.ui.trade.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import activity.ViewEvent;

import kr.mimevik.library.mvvm.view.MvvmCustomView;
import kr.mimevik.library.mvvm.view.MvvmViewModel;

public abstract class BaseCarAdvancedOptionView<
                B extends ViewDataBinding,
                VM extends MvvmViewModel<State, VE>,
                State extends MvvmViewModel.ViewState,
                VE extends ViewEvent>
        extends MvvmCustomView<B, VM, State, VE>
        implements dagger.hilt.internal.GeneratedComponentManager {

    // Created lazily by getComponentManager().
    private ViewComponentManager componentManager;

    /**
     * Stops a second injection if injectOnce is called again.
     */
    private boolean injected;

    BaseCarAdvancedOptionView(int layout, final Context context, final AttributeSet attrs) {
        super(layout, context, attrs);
        // Injection runs inside this constructor, so injected fields are set before any subclass
        // constructor body runs.
        injectOnce();
    }

    public final ViewComponentManager getComponentManager() {
        // Created on the first call and reused afterwards. Unlike the activity bases, there is no
        // lock here.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void injectOnce() {
        if (!injected) {
            // The cast to CarAdvancedOptionView throws ClassCastException for any other subclass.
            injected = true;
            ((CarAdvancedOptionViewInjector) generatedComponent()).injectCarAdvancedOptionView((CarAdvancedOptionView) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
