/*
 * Holds one entry in the user's list of joined lottery purchases: prize, share and product codes,
 * name and image, the user's join count, draw state, remaining count, unit price, participant
 * count and a completion flag. No value is derived here, so the counts and flags stay consistent
 * only as far as the caller sets them that way.
 */
package com.pelredor.sharebike.entity.lottery;

/**
 * @Description: 我参与的乐购
 */
public class UserJoin {
    private String prizeCode;       // 奖品Code
    private String indianaOrderCode;    // 乐购分享id
    private String indianaCode; // 商品id
    private String indianaNumber;   // 商品编号
    private String prizeName;   // 商品名称
    private String imageUrl;    // 商品图片
    private int joinNum;        // 参与次数
    /**
     * The draw state is a string while completion is an int flag, so they are compared
     * differently: isPrize by string equality and isOver by number.
     */
    private String isPrize;     // 开奖状态
    /**
     * The remaining count and the participant count are separate ints; nothing here updates one
     * when the other or joinNum changes.
     */
    private int remainingTimes;     // 奖品剩余次数
    private int prizePrice;         // 奖品单价
    private int passengers;         // 已参与人数
    /**
     * Only 0 and 1 are documented, but the setter accepts any int, so a check for isOver == 1
     * treats every other value as not finished.
     */
    private int isOver;             // 是否参与完成，0 -- 未完成， 1 -- 已完成


    public String getPrizeCode() {
        return prizeCode;
    }

    public void setPrizeCode(String prizeCode) {
        this.prizeCode = prizeCode;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getIndianaCode() {
        return indianaCode;
    }

    public void setIndianaCode(String indianaCode) {
        this.indianaCode = indianaCode;
    }

    public int getPassengers() {
        return passengers;
    }

    public void setPassengers(int passengers) {
        this.passengers = passengers;
    }

    public int getIsOver() {
        return isOver;
    }

    public void setIsOver(int isOver) {
        this.isOver = isOver;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIndianaOrderCode() {
        return indianaOrderCode;
    }

    public void setIndianaOrderCode(String indianaOrderCode) {
        this.indianaOrderCode = indianaOrderCode;
    }

    public String getIndianaNumber() {
        return indianaNumber;
    }

    public void setIndianaNumber(String indianaNumber) {
        this.indianaNumber = indianaNumber;
    }

    public String getIsPrize() {
        return isPrize;
    }

    public void setIsPrize(String isPrize) {
        this.isPrize = isPrize;
    }

    public int getRemainingTimes() {
        return remainingTimes;
    }

    public void setRemainingTimes(int remainingTimes) {
        this.remainingTimes = remainingTimes;
    }

    public int getPrizePrice() {
        return prizePrice;
    }

    public void setPrizePrice(int prizePrice) {
        this.prizePrice = prizePrice;
    }
}
