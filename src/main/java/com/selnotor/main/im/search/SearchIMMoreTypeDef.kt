package com.selnotor.main.im.search

import androidx.annotation.IntDef

/**
 * 查看更多之不同 type
 * 定义 viewType 为 @SearchIMMoreTypeDef
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.TYPE)
@IntDef(0, 1)
@Retention(AnnotationRetention.SOURCE)
annotation class SearchIMMoreTypeDef
