/*
 * Shows accident records as rows. setItems replaces the whole list and redraws every row, and each
 * bind runs the row's data binding on its record before writing the labelled amount.
 */
package app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccidentDetailBinding
import kr.mimevik.heydealer.R
import kr.mimevik.library.model.AccidentInfoModel

/**
 * Rows of accident records in a question message, one item_register_severe_accident row each. The
 * label names whose damage the list holds and stands before each row's amount.
 */
class AccidentListAdapter(private val label: String) : RecyclerView.Adapter<AccidentListAdapter.ViewHolder>() {

    /**
     * This is the adapter's own list, so later changes to the list passed to setItems do not reach
     * the rows.
     */
    private val items = mutableListOf<AccidentInfoModel>()

    fun setItems(accidents: List<AccidentInfoModel>) {
        items.clear()
        items.addAll(accidents)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_register_severe_accident, parent, false)!!,
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val accident = items[position]
        holder.binding.setModel(accident)
        holder.binding.executePendingBindings()
        // This is written after executePendingBindings, so it is the last text set on accidentText
        // in this bind. For example, label "Own car" with moneyDisplay "1,200,000" gives "Own car
        // 1,200,000".
        holder.binding.accidentText.text = "$label ${accident.moneyDisplay}"
    }

    class ViewHolder(val binding: AccidentDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
