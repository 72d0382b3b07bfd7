package app.register

import androidx.recyclerview.widget.DiffUtil
import kr.mimevik.heydealer.model.BaseSummaryCarModel

class CarSummaryDiffCallback(
    private val oldList: List<BaseSummaryCarModel>,
    private val newList: List<BaseSummaryCarModel>
) : DiffUtil.Callback() {

    /**
     * Two models match only when hashId, status and progressPercent are all equal.
     */
    private fun hasSameContent(oldModel: BaseSummaryCarModel, newModel: BaseSummaryCarModel): Boolean =
        oldModel.hashId == newModel.hashId
            && oldModel.status == newModel.status
            && oldModel.progressPercent == newModel.progressPercent

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * This matches on hashId only. So a car whose status or progress changed counts as
     * changed in place, not removed and reinserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].hashId == newList[newItemPosition].hashId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        hasSameContent(oldList[oldItemPosition], newList[newItemPosition])
}
