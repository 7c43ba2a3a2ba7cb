/*
 * Bit masks for a status flag: isFeePayed tests bit 0x01, so flag 3 counts as paid and flag 2 does
 * not.
 */
package top.dorlatec.edgefix.application.utils;

public class VipUtil {
    public static int ServiceFeeMask =0x01 ;
    public static int VipMask =0x02;
    public static final int VIP_EXPIRED=-1000;


    public static class PayInfo {
        public int payInfo;
        public double fee;
    }

    public static boolean isFeePayed(int flag){
        return (flag&ServiceFeeMask)==ServiceFeeMask;
    }


}
