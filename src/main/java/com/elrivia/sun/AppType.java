package com.elrivia.sun;

/**
 * Which of the two apps this build is. The code keeps the patient app's branches; this build is
 * the doctor app.
 */
public final class AppType {

    private AppType() {
    }

    public static boolean isDoctor() {
        return true;
    }
}
