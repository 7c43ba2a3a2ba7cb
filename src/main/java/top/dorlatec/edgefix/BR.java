/*
 * Fixed int ids for the data-binding variable names: _all is 0 and model, statusModel, uiHandler
 * and viewHolder take 1 to 4.
 */
package top.dorlatec.edgefix;

public class BR {
    public static final int _all = 0;
    public static final int model = 1;
    public static final int statusModel = 2;
    public static final int uiHandler = 3;
    public static final int viewHolder = 4;
}
