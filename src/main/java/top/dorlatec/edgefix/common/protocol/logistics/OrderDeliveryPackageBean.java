/*
 * Describes one delivery package of an order: ids and name, delivery and receipt status codes,
 * delivery time, courier name and codes, a tracking query address, delivery type, remark, goods
 * quantity, the order address and the items in the package. It is a plain data holder with a
 * getter and setter for each private field, and it keeps no link between fields; for example,
 * goodsQuantity is not derived from deliveryItems. OrderPackageResultBean holds a list of these,
 * and PackageDetailBean holds a single one.
 */
package top.dorlatec.edgefix.common.protocol.logistics;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.address.OrderAddressInfo;

/**
 * @Description:        订单配送包裹信息
 */
public class OrderDeliveryPackageBean {

    /**
     * orderId : 订单ID
     * orderDeliveryPackageId : 配送包裹ID（配送单ID）
     * orderDeliveryPackageName : 配送包裹名称（配送单名称）
     * deliveryStatus : 配送包裹（配送单）状态（0：待审核，1：待配送，2：待日常配送，3：待服务配送，4：待送货/待发货，5：待安装，6：已配送，7：待揽收，8：待取件，9：拒收，10：继续配送，11：配送异常，12：配送完成，13：发货完成）
     * deliveryTime : 配送时间
     * receiveGoodsStatus : 配送包裹（配送单）收货状态（0：未收货，1：部分收货，2：已收货，3：发货完成）
     * expressCompany : 快递公司名称
     * orderDeliveryPackageExpressCode : 配送包裹（配送单）快递编号
     * expressCompanyCode : 快递公司编码
     * express100QueryUrl : 快递100查询网址
     * deliveryType : 配送类型
     * orderPackageRemark : 订单包裹（配送单）备注
     * goodsQuantity : 商品数量
     * orderAddressInfo : 订单地址信息
     * deliveryItems : 订单包裹（配送单）订单商品清单
     */

    private String orderId;
    private String orderDeliveryPackageId;
    private String orderDeliveryPackageName;
    /**
     * Both status codes are ints read against the code tables in the block above. An omitted code
     * reads as 0, which those tables treat as a real state (pending review, or not received), so a
     * missing value cannot be told from code 0.
     */
    private int deliveryStatus;
    private String deliveryTime;
    private int receiveGoodsStatus;
    private String expressCompany;
    private String orderDeliveryPackageExpressCode;
    private String expressCompanyCode;
    /**
     * express100QueryUrl holds a ready-made query address as text; nothing here builds or checks
     * it.
     */
    private String express100QueryUrl;
    /**
     * deliveryType is an int with no code table in this class, and it reads 0 when absent.
     */
    private int deliveryType;
    private String orderPackageRemark;
    private int goodsQuantity;
    /**
     * The address is a nested OrderAddressInfo object, stored by reference.
     */
    private OrderAddressInfo orderAddressInfo;
    /**
     * The item list has no initializer, so it is null until set, and callers must check it before
     * iterating.
     */
    private List<OrderDeliveryItemBean> deliveryItems;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderDeliveryPackageId() {
        return orderDeliveryPackageId;
    }

    public void setOrderDeliveryPackageId(String orderDeliveryPackageId) {
        this.orderDeliveryPackageId = orderDeliveryPackageId;
    }

    public String getOrderDeliveryPackageName() {
        return orderDeliveryPackageName;
    }

    public void setOrderDeliveryPackageName(String orderDeliveryPackageName) {
        this.orderDeliveryPackageName = orderDeliveryPackageName;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public int getReceiveGoodsStatus() {
        return receiveGoodsStatus;
    }

    public void setReceiveGoodsStatus(int receiveGoodsStatus) {
        this.receiveGoodsStatus = receiveGoodsStatus;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getOrderDeliveryPackageExpressCode() {
        return orderDeliveryPackageExpressCode;
    }

    public void setOrderDeliveryPackageExpressCode(String orderDeliveryPackageExpressCode) {
        this.orderDeliveryPackageExpressCode = orderDeliveryPackageExpressCode;
    }

    public String getExpressCompanyCode() {
        return expressCompanyCode;
    }

    public void setExpressCompanyCode(String expressCompanyCode) {
        this.expressCompanyCode = expressCompanyCode;
    }

    public String getExpress100QueryUrl() {
        return express100QueryUrl;
    }

    public void setExpress100QueryUrl(String express100QueryUrl) {
        this.express100QueryUrl = express100QueryUrl;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getOrderPackageRemark() {
        return orderPackageRemark;
    }

    public void setOrderPackageRemark(String orderPackageRemark) {
        this.orderPackageRemark = orderPackageRemark;
    }

    public int getGoodsQuantity() {
        return goodsQuantity;
    }

    public void setGoodsQuantity(int goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    public OrderAddressInfo getOrderAddressInfo() {
        return orderAddressInfo;
    }

    public void setOrderAddressInfo(OrderAddressInfo orderAddressInfo) {
        this.orderAddressInfo = orderAddressInfo;
    }

    public List<OrderDeliveryItemBean> getDeliveryItems() {
        return deliveryItems;
    }

    /**
     * The given list is stored as is, not copied, so later changes to it show through the getter.
     */
    public void setDeliveryItems(List<OrderDeliveryItemBean> deliveryItems) {
        this.deliveryItems = deliveryItems;
    }
}
