/*
 * Shows a dialog of reservation time slots and hands the chosen time back to whoever opened it.
 * newInstance stores the slot list and an optional preselected date in the fragment arguments
 * through show. The two lazy properties read those arguments back the first time onViewCreated
 * touches them. A mismatched argument type is recorded through ErrorHandler and replaced by an
 * empty list or a null date. When a slot is picked, notifySelectedTime finds a
 * TimeSelectionListener, calls it, and closes the dialog 250 ms later.
 */
package kr.mimevik.heydealer.ui.register.select.reservation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.ReservationTimeBinding3
import activity.Singleton
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.ui.base.mvvm.BaseDialogFragment
import kr.mimevik.library.model.ReservationTimeModel
import kr.mimevik.library.ui.widget.reservation.ReservationTimeView
import app.util2.ErrorHandler
import app.ui.base.DialogFragmentTemplate
import app.mvvm.DefaultViewModel

class ReservationTimeDialogFragment :
    BaseDialogFragment<ReservationTimeBinding3, DefaultViewModel, Singleton>(R.layout.dialog_reservation_time) {
    /**
     * 시간 선택을 위한 리스너입니다.
     */
    interface TimeSelectionListener {
        fun onTimeSelected(time: Date)
    }

    companion object : DialogFragmentTemplate<ReservationTimeDialogFragment>() {
        /**
         * Bundle key shared by newInstance, which writes it, and reservationTimes, which reads it.
         */
        private const val ARG_RESERVATION_TIMES = "ARGUMENT_RESERVATION_TIMES"
        private const val ARG_SELECTED_DATE = "ARGUMENT_SELECTED_DATE"

        fun newInstance(
            targetFragment: Fragment,
            reservationTimes: List<ReservationTimeModel>,
            date: Date?
        ): ReservationTimeDialogFragment {
            // The result of show is cast to this class, so a different returned type fails with
            // ClassCastException here.
            return show(
                targetFragment,
                ARG_RESERVATION_TIMES to reservationTimes,
                ARG_SELECTED_DATE to date
            ) as ReservationTimeDialogFragment
        }
    }

    /**
     * Throws if arguments are missing, so it must be read only after newInstance has set them.
     */
    private val reservationTimes: List<ReservationTimeModel> by lazy {
        val bundle = arguments ?: throw IllegalArgumentException("arguments 가 null일 수 없음")
        val value = bundle.get(ARG_RESERVATION_TIMES)
        // A null or non-Iterable value both become an empty list, so the view is still filled with
        // no slots instead of crashing.
        val list: List<Any?> = when (value) {
            null -> {
                ErrorHandler.recordError(
                    IllegalArgumentException("[존재할 수 없는 case]" + "Bundle.get($ARG_RESERVATION_TIMES)에 값이 없음")
                )
                emptyList()
            }
            is Iterable<*> -> value.toList()
            else -> {
                ErrorHandler.recordError(
                    IllegalArgumentException("[존재할 수 없는 case]" + "${value.javaClass}가 Iterable 타입이 아님")
                )
                emptyList()
            }
        }
        @Suppress("UNCHECKED_CAST")
        val times = list as? List<ReservationTimeModel>
        times ?: run {
            ErrorHandler.recordError(
                IllegalArgumentException(
                    "[존재할 수 없는 case]" + "${list.javaClass}가 ${ReservationTimeModel::class.java} 타입이 아님"
                )
            )
            emptyList()
        }
    }

    /**
     * An absent date is a valid state and gives null silently; only a value of another type is
     * recorded as an error.
     */
    private val selectedDate: Date? by lazy {
        val bundle = arguments ?: throw IllegalArgumentException("arguments 가 null일 수 없음")
        val value = bundle.get(ARG_SELECTED_DATE)
        if (value == null) {
            null
        } else {
            (value as? Date) ?: run {
                ErrorHandler.recordError(
                    IllegalArgumentException(
                        "[존재할 수 없는 case]" + "${value.javaClass}가 ${Date::class.java} 타입이 아님"
                    )
                )
                null
            }
        }
    }

    override val viewModel = DefaultViewModel()

    /**
     * 선택된 시간을 리스너에 전달하고 잠시 후 다이얼로그를 닫음
     */
    private fun notifySelectedTime(fragment: ReservationTimeDialogFragment, timeView: ReservationTimeView, time: Date) {
        // Listener lookup order is target fragment, then parent fragment, then activity, and the
        // first one that implements the interface wins.
        val listener = (fragment.targetFragment as? TimeSelectionListener) ?: (fragment.parentFragment as? TimeSelectionListener)
            ?: (fragment.activity as? TimeSelectionListener)
        // If no listener matches, nothing is notified, but the dialog is still dismissed below.
        listener?.onTimeSelected(time)
        // The 250 ms delay runs in timeView's lifecycleScope, so if that scope is cancelled first,
        // dismiss is never called.
        timeView.lifecycleScope.launch {
            delay(250L)
            fragment.dismiss()
        }
    }

    override fun handleEvent(event: Singleton) {
        TODO("Not yet implemented")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val timeView = binding.reservationTimeView

        // 예약 시간 설정
        timeView.setReservationTimes(reservationTimes, selectedDate, true)

        // 시간 선택 리스너 설정
        timeView.onReservationListener = ReservationTimeView.OnReservationListener {
            // Each selection from the view is passed on as a Date, together with this fragment and
            // the view whose scope times the dismissal.
            notifySelectedTime(this, timeView, it)
        }
    }
}
