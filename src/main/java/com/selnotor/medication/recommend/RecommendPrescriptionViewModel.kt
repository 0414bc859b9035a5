/*
 * ViewModel for the two-page screen; it adds nothing to BaseViewModel.
 */
package com.selnotor.medication.recommend

import com.selnotor.common.base.BaseViewModel

class RecommendPrescriptionViewModel : BaseViewModel()
