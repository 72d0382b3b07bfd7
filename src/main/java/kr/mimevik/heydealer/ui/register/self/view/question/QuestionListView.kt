/*
 * Wraps a vertical list inside a bound layout. Construction installs a linear layout manager and a
 * divider decoration, and callers then attach their own adapter through the adapter property,
 * which reads and writes the inner RecyclerView directly.
 */
package kr.mimevik.heydealer.ui.register.self.view.question

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.base.BaseBindingView
import app.databinding.RecyclerBinding
import kr.mimevik.heydealer.R
import app.binding.adapter.letIfNotNull

class QuestionListView(context: Context, attrs: AttributeSet?) :
    BaseBindingView<RecyclerBinding>(R.layout.view_question_list, context, attrs) {

    var adapter: RecyclerView.Adapter<*>?
        get() = binding.recyclerView.adapter
        set(adapter) = binding.run {
        recyclerView.adapter = adapter
    }

    fun setupRecyclerView() {
        val decoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        // If the divider drawable resolves to null, the decoration keeps its default divider
        // drawable.
        ContextCompat.getDrawable(context, R.drawable.bg_divider_fill).letIfNotNull { drawable ->
            decoration.setDrawable(drawable)
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(decoration)
        }
    }

    init {
        // addItemDecoration appends, so any later call to this public setup adds a second divider
        // decoration.
        setupRecyclerView()
    }
}
