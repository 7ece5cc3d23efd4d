/*
 * Holds two int amounts, a compensation figure and a breach-of-trust deposit, each with a plain
 * getter and setter and no checks.
 */
package com.pelredor.sharebike.entity;

public class JoinComeInfo {
    private int claimAmount;  // 赔偿金
    private int depositRate;  // 失信金

    public int getClaimAmount() {
        return claimAmount;
    }

    public void setClaimAmount(int claimAmount) {
        this.claimAmount = claimAmount;
    }

    public int getDepositRate() {
        return depositRate;
    }

    public void setDepositRate(int depositRate) {
        this.depositRate = depositRate;
    }
}
