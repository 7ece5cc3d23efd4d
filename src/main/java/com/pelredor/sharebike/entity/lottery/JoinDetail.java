/*
 * Holds the details of one user's part in a lottery-purchase product: share id, product and user
 * codes, participant counts, scratch count, creation date, prize name, the user's own count, a
 * winning chance and an image id. It is Serializable with no serialVersionUID, so default Java
 * serialization applies.
 */
package com.pelredor.sharebike.entity.lottery;

import java.io.Serializable;

public class JoinDetail implements Serializable {
    private String indianaOrderCode;// 乐购分享id
    private String indianaCode;     // 商品编码
    private String clientCode;      // 用户id
    /**
     * The counts are mixed: indianaNumber and time are strings, while allTimes and number are
     * ints, so callers must parse the strings before doing any arithmetic with the ints.
     */
    private String indianaNumber;   // 该商品参与的人数
    private int allTimes;           // 参与的总次数
    private String time;            // 刮开涂层的次数
    private String createDate;      // 创建时间
    private String prizeName;       // 奖品名称
    private int number;             // 参与的次数
    /**
     * An int, so the chance is held as a whole number; this class does not define its scale, such
     * as percent, and does not compute it from number and allTimes.
     */
    private int bili;               // 中奖概率
    private String imageUrl;        // 商品图片id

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

    public int getBili() {
        return bili;
    }

    public void setBili(int bili) {
        this.bili = bili;
    }

    public String getIndianaOrderCode() {
        return indianaOrderCode;
    }

    public void setIndianaOrderCode(String indianaOrderCode) {
        this.indianaOrderCode = indianaOrderCode;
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

    public int getAllTimes() {
        return allTimes;
    }

    public void setAllTimes(int allTimes) {
        this.allTimes = allTimes;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
