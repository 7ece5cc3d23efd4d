/*
 * Holds one recently drawn prize for display: product, prize and user codes, the user's entry
 * count, a date, a verification number, an image and the prize name. It does not implement
 * Serializable, so it cannot be passed through Java serialization as is.
 */
package com.pelredor.sharebike.entity.lottery;

/**
 * @Description: 最近开奖的奖品
 */
public class NewLotteryOpen {
    private String indianaCode;       // 商品编号
    private String prizeCode;       // 奖品编号
    private String clientCode;      // 用户编号
    /**
     * A string, so this entry count must be parsed before it is compared or summed.
     */
    private String indianaNumber;   // 用户参与的次数
    private String createDate;      // 日期
    /**
     * Held as an int, so a verification code with leading zeros loses them, and a code beyond the
     * int range cannot be stored.
     */
    private int number;             // 验证码
    private String imageUrl;        // 奖品图片
    private String prizeName;       // 奖品名称

    public String getPrizeCode() {
        return prizeCode;
    }

    public void setPrizeCode(String prizeCode) {
        this.prizeCode = prizeCode;
    }

    public String getIndianaCode() {
        return indianaCode;
    }

    public void setIndianaCode(String indianaCode) {
        this.indianaCode = indianaCode;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getIndianaNumber() {
        return indianaNumber;
    }

    public void setIndianaNumber(String indianaNumber) {
        this.indianaNumber = indianaNumber;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
