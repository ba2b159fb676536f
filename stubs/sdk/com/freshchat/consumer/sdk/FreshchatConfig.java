// Stand-in for the Freshchat SDK's config (the Freshchat chat service cannot be had here).
package com.freshchat.consumer.sdk;

/**
 * Holds only the app id and key; the real config has further settings.
 */
public class FreshchatConfig {
    private final String appId;
    private final String appKey;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
