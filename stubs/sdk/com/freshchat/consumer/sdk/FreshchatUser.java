// Stand-in for the Freshchat SDK's user (the Freshchat chat service cannot be had here).
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    String externalId;
    String restoreId;
    private String phoneCountryCode;
    private String phone;
    private String firstName;

    public String getRestoreId() {
        return restoreId;
    }

    /**
     * The values are only stored, and this stub has no getters for phone or first name, unlike the
     * real FreshchatUser.
     */
    public void setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
}
