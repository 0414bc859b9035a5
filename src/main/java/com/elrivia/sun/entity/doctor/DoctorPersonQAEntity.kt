/*
 * Holds a question with a label and an optional list of answer items, where each item carries its
 * answer text and commit time. The companion builds sample entries flagged as mock data, each with
 * exactly one answer.
 */
package com.elrivia.sun.entity.doctor

import com.elrivia.sun.doctor.R

class DoctorPersonQAEntity : DoctorMockEntity() {
    /**
     * Stays null until it is assigned, so callers must handle null as well as an empty list.
     */
    var answer_list: ArrayList<DoctorPersonQAItemEntity>? = null

    var label: String? = null

    var question: String? = null

    companion object {
        private fun mockPersonQAData(): DoctorPersonQAEntity {
            val entity = DoctorPersonQAEntity()
            entity.mockData = true
            entity.mockCoverResId = R.drawable.cover_video_1
            entity.label = "标签"
            entity.question = "题目"
            val list = java.util.ArrayList<DoctorPersonQAItemEntity>()
            val itemEntity = DoctorPersonQAItemEntity()
            itemEntity.answer = "答案"
            itemEntity.commit_time = "时间"
            list.add(itemEntity)
            entity.answer_list = list
            return entity
        }

        @JvmStatic
        fun mockList(): List<DoctorPersonQAEntity> {
            val list = java.util.ArrayList<DoctorPersonQAEntity>()
            list.add(mockPersonQAData())
            list.add(mockPersonQAData())
            return list
        }
    }
}
