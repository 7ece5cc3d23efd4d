package com.pelredor.sharebike.entity.lottery;

/**
 * 奖品发货记录 of a won round (orderCode is the round's code): the contact it goes to and sendState
 * "1" waiting for the address, "2" waiting to be sent, "3" sent.
 */
public class LotterySendGoods {
    private Integer id;
    private String orderCode;
    private String prizeCode;
    private String linkName;
    private String linkPhone;
    private String linkAddress;
    private String sendState;
    private String createDate;

    public Integer getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPrizeCode() {
        return prizeCode;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public String getSendState() {
        return sendState;
    }

    public void setSendState(String sendState) {
        this.sendState = sendState;
    }

    public String getCreateDate() {
        return createDate;
    }
}
