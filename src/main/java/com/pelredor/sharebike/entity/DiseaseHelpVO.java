/*
 * Carries six int statistics for a mutual-help subsidy view: cumulative and today's participant
 * counts, subsidy amounts and per-person averages, each with a plain getter and setter.
 */
package com.pelredor.sharebike.entity;

public class DiseaseHelpVO {
    private int peopleNumber;       // 累计参与人数
    private int todayPeopleNumber;  // 今日参与人数
    private int sumMoney;           // 累计补助金额
    private int todayMoney;         // 今日补助金额
    /**
     * Averages are stored as set and are not derived here from sumMoney and peopleNumber, so they
     * stay in step only if the caller sets them together; as ints they carry no fraction.
     */
    private int avgMoney;           // 人均补助金额
    private int todayAvgMoney;      // 今日人均补助金额

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public int getTodayPeopleNumber() {
        return todayPeopleNumber;
    }

    public void setTodayPeopleNumber(int todayPeopleNumber) {
        this.todayPeopleNumber = todayPeopleNumber;
    }

    public int getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(int sumMoney) {
        this.sumMoney = sumMoney;
    }

    public int getTodayMoney() {
        return todayMoney;
    }

    public void setTodayMoney(int todayMoney) {
        this.todayMoney = todayMoney;
    }

    public int getAvgMoney() {
        return avgMoney;
    }

    public void setAvgMoney(int avgMoney) {
        this.avgMoney = avgMoney;
    }

    public int getTodayAvgMoney() {
        return todayAvgMoney;
    }

    public void setTodayAvgMoney(int todayAvgMoney) {
        this.todayAvgMoney = todayAvgMoney;
    }
}
