package com.pelredor.sharebike.entity;

/**
 * 受保护人: a person in the mutual-aid plan. state "0" 待付款, "1" 审核中, "2" 正常, "3" 冻结, "4" 失效
 * (dateName is its label); money is the balance in fen; timeEffect and remainTime are days.
 */
public class Protectioner {
    private String mutualCode;
    private String name;
    private String phone;
    private String cardCode;
    private String state;
    private String dateName;
    private String createTime;
    private int timeEffect;
    private int remainTime;
    private int money;

    public String getMutualCode() {
        return mutualCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDateName() {
        return dateName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getTimeEffect() {
        return timeEffect;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public int getMoney() {
        return money;
    }
}
