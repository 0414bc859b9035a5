package com.selnotor.common.base.recyclerview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over [allData]: view types map to layouts ([addItemType], [addDefaultItemType]),
 * each row gets the holder from [createContentViewHolder], and a click on a row goes to
 * [itemClickListener]. When load-more is on, binding the last row asks [LoadMoreListener] for the
 * next page once. Header views ([addHeadView]) come before the items, footer views ([addFootView]) after.
 */
abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<BaseRecyclerViewHolder<T>>() {

    @get:JvmName("allDataList")
    val allData: MutableList<T> = ArrayList()
    private val layouts = SparseIntArray()
    var itemClickListener: OnItemClickListener<T>? = null
        @JvmName("assignItemClickListener") set
    private var loadMoreListener: LoadMoreListener? = null
    private var loadMoreEnabled = false
    private var loadingMore = false
    private val mainHandler = Handler(Looper.getMainLooper())
    private val headViews: MutableList<View> = ArrayList()
    private val footViews: MutableList<View> = ArrayList()

    /** Whether load-more asks for the next page. */
    var isEnableLoadMore: Boolean
        get() = loadMoreEnabled
        @JvmName("assignEnableLoadMore") set(value) = enableLoadMore(null, value)

    fun interface OnItemClickListener<T> {
        fun onItemClick(view: View, model: T, position: Int)
    }

    fun getAllData(): MutableList<T> = allData

    fun addItemType(type: Int, layoutId: Int) = layouts.put(type, layoutId)

    fun addDefaultItemType(layoutId: Int) = addItemType(DEFAULT_TYPE, layoutId)

    abstract fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<T>

    /** An item that names the layout it is shown in. */
    interface LayoutItem {
        val layoutId: Int
    }

    /**
     * The view type of an item: the type added for its layout when it names one, else the default
     * type, unless a subclass tells.
     */
    open fun getContentItemType(realPosition: Int, item: T): Int {
        val index = if (item is LayoutItem) layouts.indexOfValue(item.layoutId) else -1
        return if (index >= 0) layouts.keyAt(index) else DEFAULT_TYPE
    }

    /** The grid span of a view type, read when the list uses a GridLayoutManager. */
    open fun getCustomSpanSize(viewType: Int): Int = 1

    /** Called after each change of the data. */
    open fun onDataChange() {}

    fun setNewData(data: List<T>?) {
        allData.clear()
        if (data != null) allData.addAll(data)
        loadingMore = false
        notifyDataSetChanged()
        onDataChange()
    }

    fun addData(data: List<T>?) {
        loadingMore = false
        if (data.isNullOrEmpty()) return
        val start = allData.size
        allData.addAll(data)
        notifyItemRangeInserted(start + headViews.size, data.size)
        onDataChange()
    }

    fun addHeadView(view: View) {
        headViews.add(view)
        notifyItemInserted(headViews.size - 1)
    }

    fun addFootView(view: View) {
        footViews.add(view)
        notifyItemInserted(itemCount - 1)
    }

    fun removePosition(position: Int) {
        if (position !in allData.indices) return
        allData.removeAt(position)
        notifyItemRemoved(position + headViews.size)
        onDataChange()
    }

    fun clear() {
        allData.clear()
        notifyDataSetChanged()
        onDataChange()
    }

    fun setLoadMoreListener(listener: LoadMoreListener?) {
        loadMoreListener = listener
        loadMoreEnabled = listener != null
    }

    /** Turns load-more on while the server has more pages, off at the end. */
    fun enableLoadMore(context: Context?, enable: Boolean) {
        loadMoreEnabled = enable
        loadingMore = false
    }

    fun setEnableLoadMore(enable: Boolean) = enableLoadMore(null, enable)

    fun setItemClickListener(listener: OnItemClickListener<T>?) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int = headViews.size + allData.size + footViews.size

    override fun getItemViewType(position: Int): Int = when {
        position < headViews.size -> HEAD_TYPE + position
        position >= headViews.size + allData.size -> FOOT_TYPE + position - headViews.size - allData.size
        else -> getContentItemType(position - headViews.size, allData[position - headViews.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<T> {
        if (viewType >= HEAD_TYPE) {
            val head = if (viewType >= FOOT_TYPE) footViews[viewType - FOOT_TYPE] else headViews[viewType - HEAD_TYPE]
            (head.parent as? ViewGroup)?.removeView(head)
            return BaseRecyclerViewHolder(head)
        }
        val layoutId = layouts.get(viewType, layouts.get(DEFAULT_TYPE))
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return createContentViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<T>, layoutPosition: Int) {
        if (layoutPosition < headViews.size || layoutPosition >= headViews.size + allData.size) return
        val position = layoutPosition - headViews.size
        val item = allData[position]
        holder.itemClickListener = itemClickListener
        // A row whose holder handles its own click (set when it is made) keeps it.
        if (!holder.itemView.hasOnClickListeners()) holder.itemView.setOnClickListener { v ->
            val pos = holder.bindingAdapterPosition - headViews.size
            if (pos in allData.indices) itemClickListener?.onItemClick(v, allData[pos], pos)
        }
        holder.bindData(position, item)
        if (position == allData.size - 1 && loadMoreEnabled && !loadingMore) {
            loadMoreListener?.let {
                loadingMore = true
                mainHandler.post { it.onLoadMoreRequest() }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (getItemViewType(position) >= HEAD_TYPE) manager.spanCount else getCustomSpanSize(getItemViewType(position))
            }
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
        private const val HEAD_TYPE = 100000
        private const val FOOT_TYPE = 200000
    }
}
