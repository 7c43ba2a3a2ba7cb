/*
 * Wraps one mutable int index set by the constructor; the public constants from Home to Account
 * give named values for it, from 0 to 4.
 */
package top.dorlatec.edgefix.common.event;

public class ChangeFragment {
    public static final int Home = 0;
    public int index;
    public ChangeFragment(int index){
        this.index=index;
    }

    public static final int me = 2;
    public static final int Profile = 1;
    public static final int Items = 2;
    public static final int Refer = 3;
    public static final int Account = 4;
}
