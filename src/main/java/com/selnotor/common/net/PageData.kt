package com.selnotor.common.net

/**
 * One page of a list reply: the rows, the page number (from 1) and the last page number.
 */
class PageData<T>(val list: List<T>?, val currentPage: Int, val lastPage: Int)
