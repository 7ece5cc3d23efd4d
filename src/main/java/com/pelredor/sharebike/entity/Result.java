/*
 * Generic envelope for a server reply. The caller picks the payload type T, and getData returns
 * null if no payload was set.
 */
package com.pelredor.sharebike.entity;

/**
 * 服务器返回结果: success flag, message and payload.
 */
public class Result<T> {
    private boolean success;
    private String message;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
