/*
 * Holds one video record for a doctor's personal list; it has the same fields as the article
 * record plus a duration string. The status checks compare exactly against PENDING, NOT_PASS and
 * APPROVE, so a null status yields false from all three. The companion builds two fixed samples
 * that are marked as mock data, use local cover drawables and set no status.
 */
package com.elrivia.sun.entity.doctor

import com.elrivia.sun.doctor.R

class DoctorPersonVideoEntity : DoctorMockEntity() {
    var video_id = 0

    var buy_nums: String? = null

    var collection_num: String? = null

    var cover: String? = null

    var doctor_name: String? = null

    /**
     * Stored as preformatted text such as 46:21; nothing here turns it into a number.
     */
    var duration: String? = null

    var hfive_detail_url: String? = null

    var hfive_url: String? = null

    var like_num: String? = null

    var name: String? = null

    var publish_time: String? = null

    var status: String? = null

    var stick = false

    var watch_num: String? = null

    fun showPending(): Boolean {
        return status == "PENDING"
    }

    fun showNotPass(): Boolean {
        return status == "NOT_PASS"
    }

    /**
     * Needs both the stick flag and an APPROVE status. For example, stick true with status PENDING
     * returns false here, while showPending returns true.
     */
    fun showStick(): Boolean {
        return stick && status == "APPROVE"
    }

    companion object {
        private fun mockPersonVideoData1(): DoctorPersonVideoEntity {
            val entity = DoctorPersonVideoEntity()
            entity.mockData = true
            entity.mockCoverResId = R.drawable.cover_video_1
            entity.name = "健脑手指操～齐动手，共建脑，防痴呆"
            entity.publish_time = "2022-04-14 16:30"
            entity.watch_num = "3032"
            entity.collection_num = "324"
            entity.like_num = "30"
            entity.duration = "46:21"
            entity.buy_nums = "1"
            return entity
        }

        private fun mockPersonVideoData2(): DoctorPersonVideoEntity {
            val entity = DoctorPersonVideoEntity()
            entity.mockData = true
            entity.mockCoverResId = R.drawable.cover_video_2
            entity.name = "原研多奈哌齐治疗阿尔滋海默病作用机制"
            entity.publish_time = "2022-03-14 16:30"
            entity.watch_num = "1032"
            entity.collection_num = "324"
            entity.like_num = "771"
            entity.buy_nums = "1"
            entity.duration = "46:21"
            return entity
        }

        @JvmStatic
        fun mockList(): List<DoctorPersonVideoEntity> {
            val list = java.util.ArrayList<DoctorPersonVideoEntity>()
            list.add(mockPersonVideoData1())
            list.add(mockPersonVideoData2())
            return list
        }
    }
}
