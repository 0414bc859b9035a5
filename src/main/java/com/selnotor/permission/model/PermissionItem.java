package com.selnotor.permission.model;

/**
 * One system permission as the permission page shows it: its kind, title, what it is for and
 * whether it is granted.
 */
public class PermissionItem {
    public String type;
    public String title;
    public String desc;
    public boolean open;

    public boolean isOpen() {
        return open;
    }
}
