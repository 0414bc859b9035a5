/*
 * Holds fixed integer constants as static fields, read directly by name, with no state or
 * behaviour of their own.
 */
package uk.co.deanwild.materialshowcaseview;

public final class h_2 {

    /**
     * Private, so the class cannot be instantiated.
     */
    private h_2() {
    }

    public static final int content_box           = 2131362423;
    public static final int tv_content            = 2131365251;
    public static final int tv_dismiss            = 2131365280;
    public static final int tv_skip               = 2131365580;
    public static final int tv_title              = 2131365623;
}
