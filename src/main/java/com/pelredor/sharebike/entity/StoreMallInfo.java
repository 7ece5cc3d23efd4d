package com.pelredor.sharebike.entity;

/**
 * 商城商品: what a dispatcher sells; price in fen, surplusNum the stock, pictureUrl the image
 * addresses joined with commas.
 */
public class StoreMallInfo {
    private String productName;
    private int productPrice;
    private String productIntroduce;
    private int surplusNum;
    private String pictureUrl;

    public String getProductName() {
        return productName;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public String getProductIntroduce() {
        return productIntroduce;
    }

    public int getSurplusNum() {
        return surplusNum;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
