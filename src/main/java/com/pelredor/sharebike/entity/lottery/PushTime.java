/*
 * Holds one scheduled push entry: a numeric id, a code, a creation time, and two time strings for
 * the execution time and the original time. It is Serializable with no serialVersionUID.
 */
package com.pelredor.sharebike.entity.lottery;

import java.io.Serializable;

/**
 * @Description: 推送执行时间
 */
public class PushTime implements Serializable{
    private Integer id;
    private String clientCode; // 商品Code
    /**
     * createDate is a boxed Long and id is a boxed Integer, so either may be null, and unboxing
     * one without a null check throws NullPointerException; the other two times are strings.
     */
    private Long createDate;   // 创建时间
    private String unixDate;    // 执行时间
    private String originalDate;// 原始时间

    public String getOriginalDate() {
        return originalDate;
    }

    public void setOriginalDate(String originalDate) {
        this.originalDate = originalDate;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getUnixDate() {
        return unixDate;
    }

    public void setUnixDate(String unixDate) {
        this.unixDate = unixDate;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }
}
