package com.elrivia.sun.dto;

import java.util.List;

/**
 * One page of a list reply: the rows, the page number (from 1) and the last page number.
 */
public class PageDTO<T> {

    private List<T> list;
    private int currentPage;
    private int lastPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }
}
