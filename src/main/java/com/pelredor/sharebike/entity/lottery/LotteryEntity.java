package com.pelredor.sharebike.entity.lottery;

/**
 * @Description: 乐购奖品
 */
public class LotteryEntity {
}
