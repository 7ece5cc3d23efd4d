/*
 * Describes one lottery-purchase product for display: two codes, name, introduction, a list image,
 * a detail picture, a unit price and the remaining count. It implements Serializable without a
 * serialVersionUID, so default Java serialization applies and the computed version changes if the
 * fields change.
 */
package com.pelredor.sharebike.entity.lottery;

import java.io.Serializable;

/**
 * @Description: 乐购商品详情
 */
public class Indiana implements Serializable {
    /**
     * prizeCode and indianaCode are separate strings, and the class does not tie one to the other.
     */
    private String prizeCode;       // 商品id
    private String indianaCode;     // 商品编码
    private String prizeName;       // 奖品名称
    private String introduction;    // 商品介绍
    /**
     * Stored as a plain string; this class does not build a URL from it.
     */
    private String imageUrl;        // 图片id
    private String morePicture;     // 奖品图片(详情展示)
    /**
     * The unit price and the remaining count are ints set independently; nothing here lowers
     * remainingTimes or checks it against zero.
     */
    private int prizePrice;         // 奖品单价
    private int remainingTimes;     // 奖品剩余次数

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMorePicture() {
        return morePicture;
    }

    public void setMorePicture(String morePicture) {
        this.morePicture = morePicture;
    }

    public String getIndianaCode() {
        return indianaCode;
    }

    public void setIndianaCode(String indianaCode) {
        this.indianaCode = indianaCode;
    }

    public String getPrizeCode() {
        return prizeCode;
    }

    public void setPrizeCode(String prizeCode) {
        this.prizeCode = prizeCode;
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
