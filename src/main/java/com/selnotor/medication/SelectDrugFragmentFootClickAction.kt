/*
 * Wraps the fragment's footClick as a no-argument function value to pass around.
 */
package com.selnotor.medication

internal class SelectDrugFragmentFootClickAction(private val fragment: SelectDrugFragment) : () -> Unit {
    override fun invoke() {
        return fragment.footClick()
    }
}
