/*
 * Holds the suggestion strings in data and shows each in the platform's simple_list_item_1 row,
 * reusing a recycled row when one is given.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/** The diagnosis names suggested under the input, one text row each. */
class DiagnosisSuggestionAdapter(private val context: Context) : BaseAdapter() {

    val data: MutableList<String> = mutableListOf()

    /**
     * The list is copied first, so passing data itself is not emptied by clear() before its items
     * are added back.
     */
    fun setData(list: List<String>) {
        val copy = ArrayList(list)
        data.clear()
        data.addAll(copy)
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): Any = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The cast holds because simple_list_item_1's root view is a TextView.
        val view = (convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) as TextView
        view.text = data[position]
        return view
    }
}
