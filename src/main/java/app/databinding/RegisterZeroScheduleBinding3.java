/*
 * Declares the abstract base for a schedule screen binding. It keeps the calendar, the motion
 * layout and the header text view as public fields and holds a nullable view model for subclasses
 * to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.register.zero.schedule.RegisterZeroScheduleViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class RegisterZeroScheduleBinding3 extends ViewDataBinding {

    @NonNull
    public final MaterialCalendarView calendarView;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final HeyDealerTextView headerText;
    /**
     * Protected, so the concrete subclass can read it when binding; it starts null.
     */
    @Nullable
    protected RegisterZeroScheduleViewModel viewModel;

    protected RegisterZeroScheduleBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCalendarView calendarView
            , FrameLayout disableLayout
            , MotionLayout motionLayout
            , View divider
            , ConstraintLayout headerLayout
            , HeyDealerToolbar toolbar
            , HeyDealerTextView toolbarTitleText
            , HeyDealerTextView headerText
            , HeyDealerTextView disableText
    ) {
        // Passes the component, root and number of observed local fields to ViewDataBinding before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.motionLayout = motionLayout;
        this.headerText = headerText;
    }

}
