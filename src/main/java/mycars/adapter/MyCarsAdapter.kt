/*
 * Shows a list of summary cars below one header row. Position 0 always gets the header holder, and
 * every other position picks a regular or temporary car holder from the runtime type of its item.
 * The header is bound from a count kept in the adapter, not from the item list, so
 * updateHeaderCount and setItems refresh the two parts separately. Both car holders share the
 * adapter's view model and carHashId. Unexpected items or view types are reported to ErrorHandler
 * and then treated as regular cars.
 */
package mycars.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CounterBinding
import app.databinding.MyCarsBinding3
import app.databinding.SummaryCarBinding
import app.register.CarSummaryDiffCallback
import app.util2.ErrorHandler
import kr.mimevik.heydealer.R
import kr.mimevik.heydealer.model.BaseSummaryCarModel
import kr.mimevik.heydealer.model.SummaryCarModel
import kr.mimevik.heydealer.model.SummaryTempCarModel
import kr.mimevik.heydealer.ui.base.BaseAdapter
import kr.mimevik.heydealer.ui.mycars.MyCarsViewModel
import kr.mimevik.library.ui.base.BindingViewHolder

/*
    MyCarsAdapter

    각 아이템 설계에 따른 뷰홀더 지정
*/

class MyCarsAdapter(
    private val viewModel: MyCarsViewModel,
    private val carHashId: String?
) :
    BaseAdapter<BaseSummaryCarModel, BindingViewHolder<*, BaseSummaryCarModel>>() {
    init {
        // Declares one row before the items for BaseAdapter; in this class that row is position 0,
        // which is always the header.
        headerCount = 1
    }

    // 헤더에 바인딩되는 값
    private var headerCarCount: Int = 0

    // 값이 바뀐 경우에만 헤더를 갱신한다
    fun updateHeaderCount(count: Int) {
        // Skips the rebind on repeats: with the count at 3, updateHeaderCount(3) does nothing,
        // while updateHeaderCount(4) stores 4 and rebinds row 0, and onBindViewHolder reads the
        // new value from headerCarCount.
        if (headerCarCount == count) return
        headerCarCount = count
        notifyItemChanged(0)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> ViewType.DEFAULT
            else -> {
                val item = getItem(position)
                when (item) {
                    is SummaryTempCarModel -> ViewType.TEMP
                    is SummaryCarModel -> ViewType.CAR
                    else -> {
                        // SummaryTempCarModel/SummaryCarModel 둘다 아닌 item
                        // 종결 케이스
                        // 에러 핸들링 해줍니다
                        ErrorHandler.handleError(
                            IllegalArgumentException("[존재할 수 없는 case]SummaryTempCarModel/SummaryCarModel 둘다 아닌 item: $item")
                        )
                        // Returns CAR after reporting, so a view type is still produced for the
                        // row.
                        ViewType.CAR
                    }
                }
            }
        }
    }

    override fun createHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*, BaseSummaryCarModel> {
        return when (viewType) {
            ViewType.DEFAULT -> HeaderViewHolder(parent)
            ViewType.CAR -> CarViewHolder(parent) as BindingViewHolder<*, BaseSummaryCarModel>
            ViewType.TEMP -> TempCarViewHolder(parent) as BindingViewHolder<*, BaseSummaryCarModel>
            else -> {
                // 종결 케이스
                // 에러 핸들링 해줍니다
                ErrorHandler.handleError(IllegalArgumentException("[존재할 수 없는 case]$viewType"))
                // Still returns a holder after reporting, since createHolder cannot return null.
                CarViewHolder(parent) as BindingViewHolder<*, BaseSummaryCarModel>
            }
        }
    }

    // 헤더는 아이템 대신 headerCount로 바인딩한다
    override fun onBindViewHolder(
        holder: BindingViewHolder<*, BaseSummaryCarModel>,
        position: Int
    ) {
        // The cast to HeaderViewHolder holds because getItemViewType gives DEFAULT for position 0
        // and createHolder builds a HeaderViewHolder for DEFAULT.
        if (position == 0) {
            (holder as HeaderViewHolder).bindHeader(headerCarCount)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun setItems(items: List<BaseSummaryCarModel>) {
        // Passes the current allItems and the incoming list to CarSummaryDiffCallback, and
        // updateItems applies the new list with it.
        updateItems(items, CarSummaryDiffCallback(allItems, items))
    }


    /*
        이하 목록 뷰타입 상수
     */
    companion object ViewType {
        const val DEFAULT = 1
        const val CAR = 5
        const val TEMP = 6
    }

    /*
        이하 목록 뷰홀더 정의
     */
    inner class HeaderViewHolder(parent: ViewGroup) :
        BindingViewHolder<ViewDataBinding, BaseSummaryCarModel>(parent, R.layout.item_my_car_header) {

        override fun bind2(data: BaseSummaryCarModel) {
            bindHeader((data as Number).toInt())
        }

        fun bindHeader(headerCount: Int) {
            headerCount.also {
                (binding as CounterBinding).setPosition(it)
                // Applies the new count at once instead of waiting for the next frame, so the
                // header shows it as soon as the bind returns.
                binding.executePendingBindings()
            }
        }
    }

    inner class TempCarViewHolder(parent: ViewGroup) :
        BindingViewHolder<MyCarsBinding3, SummaryTempCarModel>(parent, R.layout.item_my_car_temp) {
        /**
         * Fills the temporary-car layout with the item, the shared view model, and carHashId as
         * its car name.
         */
        override fun bind2(data: SummaryTempCarModel) = binding.run {
            setSummaryCar(data)
            setViewModel(this@MyCarsAdapter.viewModel)
            setCarName(carHashId)
        }
    }

    inner class CarViewHolder(parent: ViewGroup) :
        BindingViewHolder<SummaryCarBinding, SummaryCarModel>(parent, R.layout.item_my_car) {
        override fun bind2(data: SummaryCarModel) = binding.run {
            car = data
            viewModel = this@MyCarsAdapter.viewModel
            title = carHashId
        }
    }
}
