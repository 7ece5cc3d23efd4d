package com.pelredor.sharebike.entity.lottery;

/**
 * 中奖公告: a recent winner and the prize won.
 */
public class LotteryNotice {
    private String clientCode;
    private String prizeName;

    public String getClientCode() {
        return clientCode;
    }

    public String getPrizeName() {
        return prizeName;
    }
}
