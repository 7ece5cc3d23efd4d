/*
 * Carries a pending payment between screens as a Parcelable. The no-argument constructor and
 * setters build it, writeToParcel flattens the three fields, and CREATOR rebuilds them through the
 * protected Parcel constructor. The write order and the read order (string, then two ints) must
 * stay the same, or fields land in the wrong place on the other side.
 */
package com.pelredor.sharebike.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 待支付订单: orderId, amount in fen, and orderType (0 ride, 1 mall, 2 help join, 3 help recharge,
 * 4 help unfreeze, 5 buy bike, 6 join), which the client sets.
 */
public class Order implements Parcelable {
    private String orderId;
    private int amount;
    private int orderType;

    public Order() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, so a new field must go at the same position
     * in both methods.
     */
    protected Order(Parcel in) {
        orderId = in.readString();
        amount = in.readInt();
        orderType = in.readInt();
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeInt(amount);
        dest.writeInt(orderType);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
