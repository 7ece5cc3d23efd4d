package com.pelredor.sharebike.entity.lottery;

import java.util.List;

/**
 * 开奖计算: the join times summed (sumTime), the round's units (total) and the winning number,
 * which is sumTime % total + 10000001.
 */
public class PrizeResult {
    private List<PushTime> times;
    private long sumTime;
    private int total;
    private String indianaNumber;

    public List<PushTime> getTimes() {
        return times;
    }

    public long getSumTime() {
        return sumTime;
    }

    public int getTotal() {
        return total;
    }

    public String getIndianaNumber() {
        return indianaNumber;
    }
}
