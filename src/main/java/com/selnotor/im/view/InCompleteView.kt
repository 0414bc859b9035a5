/*
 * Shows one name/content pair from a FinishServiceData.MattersDTO as a horizontal row, filled once
 * in the constructor.
 */
package com.selnotor.im.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.FinishServiceData

class InCompleteView(context: Context?, data: FinishServiceData.MattersDTO) : LinearLayout(context) {
    private val tvName by lazy {
        findViewById<TextView>(R.id.tvName)
    }
    private val tvContent by lazy {
        findViewById<TextView>(R.id.tvContent)
    }

    init {
        orientation = HORIZONTAL
        // Inflating must come before the two text assignments, because the lazy lookups find the
        // views only once the layout is attached to this view.
        LayoutInflater.from(this.context).inflate(R.layout.view_incomplete, this, true)
        tvName.text = data.name
        tvContent.text = data.content
    }

}
