/*
 * Loads a package's detail through req and posts the response data to packageDetail. Set packageId
 * first, because getDetail passes its current value to the request.
 */
package com.selnotor.physicalPackage

import androidx.lifecycle.MutableLiveData
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.req

class PhysicalPackageViewModel : BaseViewModel() {

    var packageId: Int = 0

    val packageDetail = MutableLiveData<PhysicalPackageDetail>()

    fun getDetail() {
        req(IPhysicalPackageApiService::class.java, {
            getPhysicalPackageDetail(packageId)
        }, {
            // postValue lets the update be delivered from a background thread.
            packageDetail.postValue(it.data)
        })
    }

}
