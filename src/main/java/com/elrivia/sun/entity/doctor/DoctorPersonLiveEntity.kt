/*
 * Holds one live session record for a doctor's personal list, with counts and the time range kept
 * as strings, and playback and stick as flags that default to false. Unlike the article and video
 * records, it has no status helpers, so callers compare status themselves. The companion builds
 * two sample sessions: one with status WILL, and one with status FINISH and playback true.
 */
package com.elrivia.sun.entity.doctor

import com.elrivia.sun.doctor.R

class DoctorPersonLiveEntity : DoctorMockEntity() {
    var buy_nums: String? = null

    var cover: String? = null

    var doctor_name: String? = null

    var like_num: String? = null

    var live_id = 0

    var live_time: String? = null

    var message_num: String? = null

    var name: String? = null

    /**
     * Only the finished sample sets this to true; the upcoming sample keeps the false default.
     */
    var playback = false

    var status: String? = null

    var stick = false

    var subscribe_num: String? = null

    var view_num: String? = null

    companion object {
        private fun mockLivePlayBackData(): DoctorPersonLiveEntity {
            val entity = DoctorPersonLiveEntity()
            entity.name = "抑郁症快感缺失的识别与治疗方式"
            // The date and time range is free text, for example 12-12 19:00-20:00, and nothing
            // here parses it.
            entity.live_time = "12-12 19:00-20:00"
            entity.subscribe_num = "3032"
            entity.message_num = "324"
            entity.like_num = "30"
            entity.buy_nums = "1"
            entity.status = "FINISH"
            entity.mockData = true
            entity.mockCoverResId = R.drawable.cover_live_prediction
            entity.playback = true
            return entity
        }

        private fun mockLivePredictionData(): DoctorPersonLiveEntity {
            val entity = DoctorPersonLiveEntity()
            entity.name = "张华-抑郁症惰性抑郁症惰性抑郁症惰性"
            entity.live_time = "11-26 16:30-17"
            entity.subscribe_num = "302"
            entity.message_num = "0"
            entity.like_num = "0"
            entity.buy_nums = "0"
            entity.status = "WILL"
            entity.mockData = true
            entity.mockCoverResId = R.drawable.cover_live_prediction
            return entity
        }

        @JvmStatic
        fun mockList(): List<DoctorPersonLiveEntity> {
            val list = java.util.ArrayList<DoctorPersonLiveEntity>()
            list.add(mockLivePredictionData())
            list.add(mockLivePlayBackData())
            return list
        }
    }
}
