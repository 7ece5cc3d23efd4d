/*
 * Carries a lock's password, its digit count, a lock identifier and a bicycle code, and implements
 * Parcelable so it can be passed inside an Android Parcel. writeToParcel writes the three strings
 * and then the int in a fixed order, and the Parcel constructor reads them back in that same
 * order.
 */
package com.pelredor.sharebike.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 车锁对象
 */
public class BikeLock implements Parcelable{
    private int digit;          // 密码位数
    private String password;    // 密码
    private String BlockMAC;
    private String bicycleCode;

    public BikeLock() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (bicycleCode, password,
     * BlockMAC, digit); reordering only one side would shift values into the wrong fields.
     */
    protected BikeLock(Parcel in) {
        bicycleCode = in.readString();
        password = in.readString();
        BlockMAC = in.readString();
        digit = in.readInt();
    }

    public static final Creator<BikeLock> CREATOR = new Creator<BikeLock>() {
        @Override
        public BikeLock createFromParcel(Parcel in) {
            return new BikeLock(in);
        }

        @Override
        public BikeLock[] newArray(int size) {
            return new BikeLock[size];
        }
    };

    public String getBicycleCode() {
        return bicycleCode;
    }

    public void setBicycleCode(String bicycleCode) {
        this.bicycleCode = bicycleCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBlockMAC() {
        return BlockMAC;
    }

    public void setBlockMAC(String blockMAC) {
        BlockMAC = blockMAC;
    }

    public int getDigit() {
        return digit;
    }

    public void setDigit(int digit) {
        this.digit = digit;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bicycleCode);
        dest.writeString(password);
        dest.writeString(BlockMAC);
        dest.writeInt(digit);
    }
}
