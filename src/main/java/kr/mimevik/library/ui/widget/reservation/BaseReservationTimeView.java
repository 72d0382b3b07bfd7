/*
 * Adds Hilt field injection to a reservation time custom view built on MvvmCustomView. The
 * constructor calls inject() once the superclass constructor has finished. inject() takes the
 * generated component from a ViewComponentManager created on first use, casts it to
 * ReservationTimeViewInjector and passes this view in. A boolean flag keeps injection to one run.
 */
package kr.mimevik.library.ui.widget.reservation;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import activity.ViewEvent;
import kr.mimevik.library.mvvm.view.MvvmCustomView;
import kr.mimevik.library.mvvm.view.MvvmViewModel;

public abstract class BaseReservationTimeView<
                B extends ViewDataBinding,
                VM extends MvvmViewModel<State, VE>,
                State extends MvvmViewModel.ViewState,
                VE extends ViewEvent>
        extends MvvmCustomView<B, VM, State, VE> implements GeneratedComponentManagerHolder {
    // Hilt component manager for the View.
    private ViewComponentManager componentManager;

    private boolean injected;

    BaseReservationTimeView(
            int layoutRes,
            Context context,
            AttributeSet attributeSet
    ) {
        super(layoutRes, context, attributeSet);
        // Because injection happens inside this constructor, a subclass's field initializers run
        // afterwards and would replace any injected field they also assign.
        inject();
    }

    public final ViewComponentManager componentManager() {
        // Lazily built without locking; both inject() and generatedComponent() obtain the manager
        // through this method.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    /**
     * Instantiates a new {@link ViewComponentManager}.
     */
    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        // generatedComponent() must return a ReservationTimeViewInjector, or the cast throws.
        if (!injected) {
            // Marked before the cast, so a failure in the cast or the injector is not retried by
            // later inject() calls.
            injected = true;
            ((ReservationTimeViewInjector) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
