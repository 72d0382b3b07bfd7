/*
 * Abstract data-binding base for a layout with a MaterialCalendarView inside a NestedScrollView.
 * Subclasses pass both views to the constructor, which keeps them as public final fields. It also
 * holds a ReservationViewModel variable for the layout's expressions.
 */
package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import kr.mimevik.library.ui.widget.reservation.ReservationViewModel;

public abstract class CalendarBinding extends ViewDataBinding {

    // views
    public final MaterialCalendarView calendarView;
    public final NestedScrollView scrollView;
    // variables
    protected ReservationViewModel viewModel;
    protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCalendarView calendarView
        , NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.scrollView = scrollView;
    }
}
