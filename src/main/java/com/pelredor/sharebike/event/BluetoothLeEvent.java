package com.pelredor.sharebike.event;

/**
 * 蓝牙事件, posted by BluetoothLeService on RxBus: a code and, for frames from the lock, the frame's
 * bytes as hex strings.
 */
public class BluetoothLeEvent {
    private final int code;
    private final String[] str;

    public BluetoothLeEvent(int code) {
        this(code, null);
    }

    public BluetoothLeEvent(int code, String[] str) {
        this.code = code;
        this.str = str;
    }

    public int getCode() {
        return code;
    }

    public String[] getStr() {
        return str;
    }
}
