/*
 * Holds route path strings as compile-time constants.
 */
package top.dorlatec.edgefix.common.aroute;

public class ARouterManager {

    public static final String loginActivity ="/stitchfix/LoginActivity";
    public static final String mainActivity ="/app/MainActivity";
}
