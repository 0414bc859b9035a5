/*
 * Maps a video entity onto the shared entry row: its sample flag, id, pin state, review status and
 * two page URLs, plus the three tag conditions the entity computes. mockItemVModels wraps the
 * entity's mock list as sample rows.
 */
package com.elrivia.sun.vm.doctor

import com.elrivia.sun.entity.doctor.DoctorPersonVideoEntity

/** Row for one video of the video tab (operation type 2). */
class DoctorPersonHomeVideoItemViewModel(val item: DoctorPersonVideoEntity, val parent: DoctorPersonHomeVideoFragmentViewModel) :
    DoctorPersonHomeEntryItemViewModel(
        item.isMockData, 2, item.video_id, item.stick, item.status, item.hfive_detail_url, item.hfive_url,
        item.showPending(), item.showNotPass(), item.showStick()
    ) {
    companion object {
        @JvmStatic
        fun mockItemVModels(parent: DoctorPersonHomeVideoFragmentViewModel): List<DoctorPersonHomeVideoItemViewModel> =
            DoctorPersonVideoEntity.mockList().map { DoctorPersonHomeVideoItemViewModel(it, parent) }
    }
}
