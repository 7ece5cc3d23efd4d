/*
 * Mutable contact address. Callers fill the client code, name, phone and address through setters.
 * Only id has no setter, so its value can only come from outside this class's methods.
 */
package com.pelredor.sharebike.entity.lottery;

/**
 * 联系地址 of a client (clientCode is the account name); id is null until the server stores it.
 */
public class ClientAddress {
    /**
     * Integer rather than int, so a missing id stays null instead of 0, which keeps a new address
     * distinct from a stored one.
     */
    private Integer id;
    private String clientCode;
    private String linkName;
    private String linkPhone;
    private String linkAddress;

    public Integer getId() {
        return id;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }
}
