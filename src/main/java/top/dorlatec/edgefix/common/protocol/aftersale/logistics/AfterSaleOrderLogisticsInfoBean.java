package top.dorlatec.edgefix.common.protocol.aftersale.logistics;

import java.io.Serializable;

/**
 * Logistics detail of an after-sale order.
 */
public class AfterSaleOrderLogisticsInfoBean implements Serializable {
}
