/*
 * Holds an order's delivery overview: a logistics text, the number of packages already shipped,
 * the number of goods still waiting, an all-shipped flag and the list of packages, each an
 * OrderDeliveryPackageBean. Values are stored as given. The counts and the flag are not computed
 * from the list, so they can disagree with it if set that way.
 */
package top.dorlatec.edgefix.common.protocol.logistics;

import java.util.List;

/**
 * @Description:        订单多配送包裹信息
 */
public class OrderPackageResultBean {

    /**
     *  orderPackageLogisticsInfo : 订单物流信息
     *  deliveryOrderPackageCount : 已发货包裹数量
     *  waitDeliveryGoodsCount : 待发货商品数量
     *  isAllDelivery : 是否全部发货完成（false否，true是）
     *  orderDeliveryPackages : [{"orderId":"订单ID","orderDeliveryPackageId":"配送包裹ID（配送单ID）","orderDeliveryPackageName":"配送包裹名称（配送单名称）","deliveryStatus":"配送包裹（配送单）状态（0：待审核，1：待配送，2：待日常配送，3：待服务配送，4：待送货/待发货，5：待安装，6：已配送，7：待揽收，8：待取件，9：拒收，10：继续配送，11：配送异常，12：配送完成，13：发货完成）","deliveryTime":"配送时间","receiveGoodsStatus":"配送包裹（配送单）收货状态（0：未收货，1：部分收货，2：已收货，3：发货完成）","expressCompany":"快递公司名称","orderDeliveryPackageExpressCode":"配送包裹（配送单）快递编号","expressCompanyCode":"快递公司编码","express100QueryUrl":"快递100查询网址","deliveryType":"配送类型","orderPackageRemark":"订单包裹（配送单）备注","goodsQuantity":"商品数量","orderAddressInfo":{"orderAddressId":"订单地址ID","orderId":"订单ID","orderAddressType":"订单地址类型（1：默认，2：配送）","province":"省","provinceId":"省ID","city":"市","cityId":"市ID","area":"区","areaId":"区ID","fullAddress":"详细地址","houseNumber":"门牌号","receiverFullName":"收件人姓名","phoneNo":"收件人手机号","customerType":"是否客户身份（0：否，1：是）","laundryPhoneNo":"洗衣机绑定预留手机号"},"deliveryItems":[{"productId":"商品ID","goodsFullName":"商品完整名称","productImageUrl":"封面图片地址","goodsSpecLabel":"规格标签","quantity":"数量","deliveryQuantity":"已发货数量"}]}]
     */

    private String orderPackageLogisticsInfo;
    /**
     * The counts are primitive ints, so omitted keys read as 0.
     */
    private int deliveryOrderPackageCount;
    private int waitDeliveryGoodsCount;
    /**
     * A parser that maps by field name reads this flag from the key isAllDelivery. An omitted key
     * leaves false, meaning not all shipped.
     */
    private boolean isAllDelivery;
    /**
     * The list has no initializer, so it is null until set.
     */
    private List<OrderDeliveryPackageBean> orderDeliveryPackages;

    public String getOrderPackageLogisticsInfo() {
        return orderPackageLogisticsInfo;
    }

    public void setOrderPackageLogisticsInfo(String orderPackageLogisticsInfo) {
        this.orderPackageLogisticsInfo = orderPackageLogisticsInfo;
    }

    public int getDeliveryOrderPackageCount() {
        return deliveryOrderPackageCount;
    }

    public void setDeliveryOrderPackageCount(int deliveryOrderPackageCount) {
        this.deliveryOrderPackageCount = deliveryOrderPackageCount;
    }

    public int getWaitDeliveryGoodsCount() {
        return waitDeliveryGoodsCount;
    }

    public void setWaitDeliveryGoodsCount(int waitDeliveryGoodsCount) {
        this.waitDeliveryGoodsCount = waitDeliveryGoodsCount;
    }

    public List<OrderDeliveryPackageBean> getOrderDeliveryPackages() {
        return orderDeliveryPackages;
    }

    public void setOrderDeliveryPackages(List<OrderDeliveryPackageBean> orderDeliveryPackages) {
        this.orderDeliveryPackages = orderDeliveryPackages;
    }

    /**
     * The accessors use get and set plus the full field name, so tools that derive property names
     * from accessors see a property named isAllDelivery.
     */
    public boolean getIsAllDelivery() {
        return isAllDelivery;
    }

    public void setIsAllDelivery(boolean allDelivery) {
        isAllDelivery = allDelivery;
    }

}
