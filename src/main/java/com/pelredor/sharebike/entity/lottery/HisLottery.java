/*
 * Records one personal lottery-purchase entry: a verification number, the product code, the client
 * code, the entry count and a creation time. It implements Serializable without declaring a
 * serialVersionUID, so the JVM computes one from the class shape, and adding or changing fields
 * changes that value.
 */
package com.pelredor.sharebike.entity.lottery;

import java.io.Serializable;

/**
 * @Description: 个人参与乐购记录
 */
public class HisLottery implements Serializable{
    private int num;              // 验证码
    private String indianaCode;    // 乐购商品编号
    private String clientCode;
    private String indianaNumber;  // 乐购次数
    private String createDate;     // 创建时间

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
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
}
