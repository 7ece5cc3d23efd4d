package com.pelredor.sharebike.imageselector.bean;

import java.util.ArrayList;

/**
 * A folder of pictures; its first picture is the cover.
 */
public class Folder {
    private String name;
    private ArrayList<Image> images = new ArrayList<>();

    public Folder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    public Image getCover() {
        return images.get(0);
    }
}
