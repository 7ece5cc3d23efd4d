/*
 * Holds one purchase record for the order history: receipt number, purchase date, state, the
 * delivery contact phone, several numeric status codes, the box count and the total price. Each
 * field is set only through its own setter, and nothing here checks that the status codes agree
 * with each other or with orderState.
 */
package com.pelredor.sharebike.entity;

/**
 * @Description: 购买历史
 */
public class BuyHistory {
    private String orderFlowNumber; // 小票(邮箱订单)
    private String createDate;      // 购买时间
    /**
     * Stored as a string, so the cancelled value must be compared as the text "-1", not as a
     * number.
     */
    private String orderState;      // 小票状态  -1取消(已退款)

    private String dispatchingPhone;    // 取车电话(配送人电话)
    /**
     * The listed codes skip 4, and the setter accepts any int without checking it against the
     * listed codes.
     */
    private int collectionStatus;       // 领取状态（1待发货,2派送中,3到达领取点,5完成）
    private int orderStatus;
    private int distributionStatus;
    private int orderQuantity;          // 订单的邮箱个数
    /**
     * A whole-number int, so a fractional amount cannot be held here.
     */
    private int totalPrice;             // 总金额

    public String getOrderFlowNumber() {
        return orderFlowNumber;
    }

    public void setOrderFlowNumber(String orderFlowNumber) {
        this.orderFlowNumber = orderFlowNumber;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDispatchingPhone() {
        return dispatchingPhone;
    }

    public void setDispatchingPhone(String dispatchingPhone) {
        this.dispatchingPhone = dispatchingPhone;
    }

    public int getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(int collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getDistributionStatus() {
        return distributionStatus;
    }

    public void setDistributionStatus(int distributionStatus) {
        this.distributionStatus = distributionStatus;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }
}
