/*
 * Holds two int settings for mailboxes, a maximum distance and a minimum count; this class fixes
 * no units or limits for either.
 */
package com.pelredor.sharebike.entity;

/**
 * @Description: 邮箱其他的信息
 */
public class MailOtherBean {
    private int maxDistance;
    private int minCount;

    public int getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }
}
