/*
 * Supplies, when invoked, the color_45CCCD resource color via ResourceColorProvider on each call.
 */
package com.selnotor.util.color

import com.selnotor.common.util.res.ResourceColorProvider
import com.elrivia.sun.doctor.R

internal object FoldedColor : () -> Int {

    override fun invoke(): Int {
        return ResourceColorProvider.getColor(R.color.color_45CCCD)
    }
}
