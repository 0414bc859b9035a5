/*
 * Holds one article record for a doctor's personal list, with its counts and publish time kept as
 * strings. Three status checks compare the status string exactly against PENDING, NOT_PASS and
 * APPROVE, so a null or differently cased status makes all three return false. The companion
 * builds two fixed sample articles that are flagged as mock data and carry a local drawable as the
 * cover.
 */
package com.elrivia.sun.entity.doctor

import com.elrivia.sun.doctor.R

class DoctorPersonArticleEntity : DoctorMockEntity() {
    var article_id = 0

    var buy_nums: String? = null

    var collection_num: String? = null

    var cover: String? = null

    var doctor_name: String? = null

    var hfive_detail_url: String? = null

    var hfive_url: String? = null

    var like_num: String? = null

    var name: String? = null

    var publish_time: String? = null

    var status: String? = null

    /**
     * The flag only counts toward showStick when status is also APPROVE, so a stuck article that
     * is still pending reports false there.
     */
    var stick = false

    var watch_num: String? = null

    fun showPending(): Boolean {
        return status == "PENDING"
    }

    fun showNotPass(): Boolean {
        return status == "NOT_PASS"
    }

    fun showStick(): Boolean {
        return stick && status == "APPROVE"
    }

    companion object {
        private fun mockArticleData1(): DoctorPersonArticleEntity {
            val entity = DoctorPersonArticleEntity()
            entity.name = "居家隔离，如何教您的患者避免病情复发"
            entity.publish_time = "2021-12-23 19:00"
            entity.watch_num = "3032"
            entity.collection_num = "324"
            entity.like_num = "30"
            entity.buy_nums = "1"
            entity.mockData = true
            // Sample entries leave cover null and carry a drawable id instead; they never set
            // status, so every show check on them returns false.
            entity.mockCoverResId = R.drawable.cover_article_1
            return entity
        }

        private fun mockArticleData2(): DoctorPersonArticleEntity {
            val entity = DoctorPersonArticleEntity()
            entity.name = "老年人心理健康问题该如何解决？"
            entity.publish_time = "2021-12-26 19:00"
            entity.watch_num = "1412"
            entity.collection_num = "313"
            entity.like_num = "288"
            entity.buy_nums = "1"
            entity.mockData = true
            entity.mockCoverResId = R.drawable.cover_article_2
            return entity
        }

        @JvmStatic
        fun mockList(): List<DoctorPersonArticleEntity> {
            val list = java.util.ArrayList<DoctorPersonArticleEntity>()
            list.add(mockArticleData1())
            list.add(mockArticleData2())
            return list
        }
    }
}
