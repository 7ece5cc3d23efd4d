/*
 * Read-only ride order that can travel between screens as a Parcelable. It has no public
 * constructor, and CREATOR is the only way shown here to build one, from a Parcel. writeToParcel
 * and the protected constructor mirror each other field by field: three strings, then three ints.
 */
package com.pelredor.sharebike.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 骑行订单: times as "yyyy-MM-dd HH:mm:ss", distance in metres, amount in fen; orderState 1 riding,
 * 2 to pay, 3 paid, 4 kept.
 */
public class OrderDetail implements Parcelable {
    private String orderFlowNumber;
    private String startCyclingTime;
    private String endCyclingTime;
    private int travelDistance;
    private int orderAmount;
    private int orderState;

    /**
     * The read order (number, start, end, distance, amount, state) must match writeToParcel
     * exactly. If the ints were out of step, the distance would silently end up in the amount with
     * no error raised.
     */
    protected OrderDetail(Parcel in) {
        orderFlowNumber = in.readString();
        startCyclingTime = in.readString();
        endCyclingTime = in.readString();
        travelDistance = in.readInt();
        orderAmount = in.readInt();
        orderState = in.readInt();
    }

    public static final Creator<OrderDetail> CREATOR = new Creator<OrderDetail>() {
        @Override
        public OrderDetail createFromParcel(Parcel in) {
            return new OrderDetail(in);
        }

        @Override
        public OrderDetail[] newArray(int size) {
            // Only allocates the array; every element stays null until filled.
            return new OrderDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderFlowNumber);
        dest.writeString(startCyclingTime);
        dest.writeString(endCyclingTime);
        dest.writeInt(travelDistance);
        dest.writeInt(orderAmount);
        dest.writeInt(orderState);
    }

    public String getOrderFlowNumber() {
        return orderFlowNumber;
    }

    public String getStartCyclingTime() {
        return startCyclingTime;
    }

    public String getEndCyclingTime() {
        return endCyclingTime;
    }

    public int getTravelDistance() {
        return travelDistance;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public int getOrderState() {
        return orderState;
    }
}
