/*
 * Summarizes mutual aid with three ints: a people count, money obtained and money spent. Each
 * value is stored independently, so nothing here keeps obtained and spent money consistent with
 * each other.
 */
package com.pelredor.sharebike.entity;

/**
 * @Description: 互助信息
 */
public class MutualAidInfo {
    private int people;
    private int obtainMoney;
    private int spendMoney;

    public int getObtainMoney() {
        return obtainMoney;
    }

    public void setObtainMoney(int obtainMoney) {
        this.obtainMoney = obtainMoney;
    }

    public int getPeople() {
        return people;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public int getSpendMoney() {
        return spendMoney;
    }

    public void setSpendMoney(int spendMoney) {
        this.spendMoney = spendMoney;
    }
}
