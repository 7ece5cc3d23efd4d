package com.pelredor.sharebike.entity;

import java.io.Serializable;

/**
 * 登录账户: name is the login phone, clientId the user's id.
 */
public class Account implements Serializable {
    private Integer clientId;
    private String name;

    public Integer getClientId() {
        return clientId;
    }

    public String getName() {
        return name;
    }
}
