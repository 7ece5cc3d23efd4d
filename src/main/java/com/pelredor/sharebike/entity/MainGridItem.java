package com.pelredor.sharebike.entity;

/**
 * 菜单项: id picks the screen, s1 is the label (or an image address).
 */
public class MainGridItem {
    private int id;
    private String s1;

    public int getId() {
        return id;
    }

    public String getS1() {
        return s1;
    }
}
