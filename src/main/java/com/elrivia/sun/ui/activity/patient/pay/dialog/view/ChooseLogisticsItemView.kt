/*
 * A titled, wrapping list of items: the view inflates its own layout into itself and lays out its
 * RecyclerView as a flexbox that flows items in rows and wraps them. Row clicks are passed on to
 * onItemClick as the clicked item. bindTitle and bindItem only store their values, and nothing
 * reaches the screen until refresh, which needs an adapter from bindAdapter to show the items.
 */
package com.elrivia.sun.ui.activity.patient.pay.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.doctor.R
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter

class ChooseLogisticsItemView<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var adapter: BaseRecyclerAdapter<T>? = null
    var item: List<T>? = null
    var onItemClick: ((item: T) -> Unit)? = null
        /**
         * The setter gets its own JVM name because the generated setOnItemClick would otherwise
         * clash with the explicit setOnItemClick function below.
         */
        @JvmName("assignOnItemClick") set

    fun setOnItemClick(onItemClick: ((item: T) -> Unit)?) {
        this.onItemClick = onItemClick
    }
    var title: String = ""

    val tvTitle: TextView by lazy { findViewById<TextView>(R.id.tvTitle) }
    /**
     * Items flow left to right and wrap to new lines. Spare space is shared around items within a
     * line (the layout manager takes no alignContent: setting it throws).
     */
    val layoutManager: FlexboxLayoutManager by lazy {
        FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.FLEX_START
            justifyContent = JustifyContent.SPACE_AROUND
        }
    }
    private val rvContent: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rvContent) }

    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Inflation must happen before rvContent is first read, because the lazy lookup runs once,
        // searches this view's children and caches the result.
        View.inflate(context, R.layout.view_menu_list_item, this)
        rvContent.layoutManager = layoutManager
    }

    fun bindAdapter(adapter: BaseRecyclerAdapter<T>) {
        this.adapter = adapter
        rvContent.adapter = this.adapter
        // The listener reads onItemClick at click time, so a callback assigned after bindAdapter
        // is still used; with none set, clicks are ignored.
        this.adapter?.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<T> {
            override fun onItemClick(view: View, data: T, position: Int) {
                onItemClick?.invoke(data)
            }
        })
    }

    fun bindItem(items: List<T>) {
        item = items
    }

    fun bindTitle(title: String) {
        this.title = title
    }

    fun refresh() {
        tvTitle.setText(title)
        // If either item or adapter is still null, the list is left as it was; the title is
        // updated regardless.
        item?.let { adapter?.setNewData(it) }
    }

}
