/*
 * Custom view that inflates a list layout and sets its RecyclerView up as a vertical list with
 * fill dividers during construction, so callers only have to supply an adapter through setAdapter.
 */
package kr.mimevik.heydealer.ui.register.view.question

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding.adapter.letIfNotNull as withApplyingVectorDrawableCompat
import kr.mimevik.heydealer.R
import app.databinding.RecyclerBinding
import app.view.base.BaseBindingView

class QuestionListView(context: Context, attrs: AttributeSet?) :
        BaseBindingView<RecyclerBinding>(R.layout.view_question_list, context, attrs) {

    /**
     * Runs after the base class constructor has created binding, so the list is ready before any
     * adapter is set.
     */
    init {
        setupRecyclerView()
    }

    fun setupRecyclerView() {
        // Uses vertical orientation to match the LinearLayoutManager below, so the dividers fall
        // between rows.
        val spaceDecoration = DividerItemDecoration(context, LinearLayout.VERTICAL).apply {
            ContextCompat.getDrawable(context, R.drawable.bg_divider_fill)
                    .withApplyingVectorDrawableCompat {
                        setDrawable(it)
                    }
        }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(spaceDecoration)
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.recyclerView.adapter = adapter
    }
}
