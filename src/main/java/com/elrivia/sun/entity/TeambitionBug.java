package com.elrivia.sun.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of the bug-report dialog, kept as JSON under "TEAMBITION_BUG": who may be assigned or
 * create it, and its category, level, sprint, type and priority.
 */
public class TeambitionBug {

    private List<TeambitionBugOption> user_list = new ArrayList<>();
    private List<TeambitionBugOption> category_list = new ArrayList<>();
    private List<TeambitionBugOption> level_list = new ArrayList<>();
    private List<TeambitionBugOption> sprint_list = new ArrayList<>();
    private List<TeambitionBugOption> type_list = new ArrayList<>();
    private List<TeambitionBugOption> priority_list = new ArrayList<>();

    public List<TeambitionBugOption> getUser_list() {
        return user_list;
    }

    public List<TeambitionBugOption> getCategory_list() {
        return category_list;
    }

    public List<TeambitionBugOption> getLevel_list() {
        return level_list;
    }

    public List<TeambitionBugOption> getSprint_list() {
        return sprint_list;
    }

    public List<TeambitionBugOption> getType_list() {
        return type_list;
    }

    public List<TeambitionBugOption> getPriority_list() {
        return priority_list;
    }
}
