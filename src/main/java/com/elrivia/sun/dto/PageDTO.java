package com.elrivia.sun.dto;

import java.util.List;

/**
 * One page of a list reply: the rows, the page number (from 1), the last page number, the count of
 * all rows and, for some lists, a summary line.
 */
public class PageDTO<T> {

    private List<T> list;
    private int currentPage;
    private int lastPage;
    private int total;
    private Summary summary;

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

    public int getTotal() {
        return total;
    }

    public Summary getSummary() {
        return summary;
    }

    /** A line shown above a list. */
    public static class Summary {

        private String title;
        /** The doctor's questionnaire templates: whether patients fill one before a consult. */
        private boolean questionnaire_open;

        public String getTitle() {
            return title;
        }

        public boolean isQuestionnaireOpen() {
            return questionnaire_open;
        }
    }
}
