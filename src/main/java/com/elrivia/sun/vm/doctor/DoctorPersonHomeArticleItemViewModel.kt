/*
 * Adapts one article to the shared entry row, passing operation type 1, then its id, stick,
 * status, page links and display flags in the base constructor's order.
 */
package com.elrivia.sun.vm.doctor

import com.elrivia.sun.entity.doctor.DoctorPersonArticleEntity

/** Row for one article of the article tab (operation type 1). */
class DoctorPersonHomeArticleItemViewModel(val item: DoctorPersonArticleEntity) : DoctorPersonHomeEntryItemViewModel(
    item.isMockData, 1, item.article_id, item.stick, item.status, item.hfive_detail_url, item.hfive_url,
    item.showPending(), item.showNotPass(), item.showStick()
) {
    companion object {
        /**
         * Lets Java callers reach mockItemVModels without Companion.
         */
        @JvmStatic
        fun mockItemVModels(): List<DoctorPersonHomeArticleItemViewModel> =
            DoctorPersonArticleEntity.mockList().map { DoctorPersonHomeArticleItemViewModel(it) }
    }
}
