/*
 * Extends Result with a second generic payload, obj, of type V.
 */
package com.pelredor.sharebike.entity;

public class Result2<T,V> extends Result<T> {
    V obj;
    public V getObj() {
        return obj;
    }
    public void setObj(V obj) {
        this.obj = obj;
    }
}
