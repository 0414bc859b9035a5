/*
 * Both methods are suspend functions that return ApiResponse directly instead of a Call, so they
 * must run inside a coroutine and are sent when called.
 */
package com.elrivia.sun.module

import com.elrivia.sun.entity.tutorial.TutorialItem
import com.elrivia.sun.entity.tutorial.TutorialTabModel
import com.selnotor.common.net.ApiResponse
import com.selnotor.common.net.PageData

import retrofit2.http.GET
import retrofit2.http.Query

/** The forum's tutorials: the tabs, and one page of a tab's tutorials. */
interface TutorialModule {
    @GET("java/tutorial/tab/list")
    suspend fun getTabList(): ApiResponse<List<TutorialTabModel>>

    /**
     * tab_id picks the tab; page and size pick the PageData slice.
     */
    @GET("java/tutorial/list")
    suspend fun getTutorialList(
        @Query("tab_id") tabId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<PageData<TutorialItem>>
}
