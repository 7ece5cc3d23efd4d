/*
 * Wraps a picture's file path so it can travel in a Parcel. The path is the only field written and
 * read, so writeToParcel and the Parcel constructor must stay in step.
 */
package com.pelredor.sharebike.imageselector.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture on the device, by its file path.
 */
public class Image implements Parcelable {
    private String path;

    public Image(String path) {
        this.path = path;
    }

    protected Image(Parcel in) {
        path = in.readString();
    }

    /**
     * Rebuilds Image objects from a Parcel, as Parcelable requires of every implementing class.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public String getPath() {
        return path;
    }
}
