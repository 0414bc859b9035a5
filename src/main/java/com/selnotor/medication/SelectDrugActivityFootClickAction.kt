/*
 * Wraps the activity's footClick as a no-argument function value to pass around.
 */
package com.selnotor.medication

internal class SelectDrugActivityFootClickAction(private val activity: SelectDrugActivity) : () -> Unit {
    override fun invoke() {
        return activity.footClick()
    }
}
