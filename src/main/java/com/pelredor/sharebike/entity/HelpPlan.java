package com.pelredor.sharebike.entity;

import android.app.Activity;

import java.io.Serializable;

/**
 * 互助计划 row: a title with a subtitle, picture and the screen it opens; or a question (title)
 * with its answer (content).
 */
public class HelpPlan implements Serializable {
    private String title;
    private String titleSmall;
    private int imageId;
    private Class<? extends Activity> clazz;
    private String content;

    public HelpPlan(String title, String titleSmall, int imageId, Class<? extends Activity> clazz) {
        this.title = title;
        this.titleSmall = titleSmall;
        this.imageId = imageId;
        this.clazz = clazz;
    }

    public HelpPlan(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleSmall() {
        return titleSmall;
    }

    public int getImageId() {
        return imageId;
    }

    public Class<? extends Activity> getClazz() {
        return clazz;
    }

    public String getContent() {
        return content;
    }
}
