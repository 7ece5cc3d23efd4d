/*
 * Read-only holder of the user's three balances as ints; each is 0 when never set.
 */
package com.pelredor.sharebike.entity;

/**
 * 用户资产: gold coins, diamonds and cash.
 */
public class ScoreInfo {
    private int gold;
    private int diamonds;
    private int cashMoney;

    public int getGold() {
        return gold;
    }

    public int getDiamonds() {
        return diamonds;
    }

    public int getCashMoney() {
        return cashMoney;
    }
}
