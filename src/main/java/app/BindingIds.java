/*
 * Holds field id 0, which onChangeEditContent compares incoming field ids against.
 */
package app;

public final class BindingIds {

    public static final int NONE = 0;

}
