/*
 * Holds one fixed integer constant in a class that cannot be instantiated.
 */
package uk.co.deanwild.materialshowcaseview;

public final class i_2 {

    private i_2() {
    }

    public static final int showcase_content      = 2131559787;
}
