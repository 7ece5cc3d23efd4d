/*
 * Pairs one MutualAidInfo summary with a list of Protectioner participants so both travel as a
 * single object; setList stores the given list reference and getList returns that same reference,
 * with no copy.
 */
package com.pelredor.sharebike.entity;

import java.util.List;

/**
 * @Description: 互助参与者信息
 */
public class HelpJoinVo {
    private MutualAidInfo mutualAidInfo;
    private List<Protectioner> list;

    public MutualAidInfo getMutualAidInfo() {
        return mutualAidInfo;
    }

    public void setMutualAidInfo(MutualAidInfo mutualAidInfo) {
        this.mutualAidInfo = mutualAidInfo;
    }

    public List<Protectioner> getList() {
        return list;
    }

    public void setList(List<Protectioner> list) {
        this.list = list;
    }
}
