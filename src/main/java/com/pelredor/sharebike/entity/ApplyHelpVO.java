/*
 * Read-only holder for one help application as the server sends it. Every field is a String with
 * only a getter, so the amount and time stay text, and any parsing is left to the caller.
 */
package com.pelredor.sharebike.entity;

/**
 * 互助申请: an application for help; imgUrl holds the photo keys joined with ';', dataName the
 * state label.
 */
public class ApplyHelpVO {
    private String applyCode;
    private String title;
    private String applyMoney;
    private String dataName;
    private String description;
    private String name;
    /**
     * This class does not split the value; callers split on ';' to get the separate photo keys.
     */
    private String imgUrl;
    private String createTime;

    public String getApplyCode() {
        return applyCode;
    }

    public String getTitle() {
        return title;
    }

    public String getApplyMoney() {
        return applyMoney;
    }

    public String getDataName() {
        return dataName;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }
}
