// Stand-in for the Freshchat SDK (the Freshchat chat service cannot be had here). It keeps the user
// in memory, makes a restore id when a user is identified without one and announces it with the
// SDK's broadcast, and opens a plain conversation screen.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Freshchat {
    public static final String FRESHCHAT_USER_RESTORE_ID_GENERATED = "com.freshchat.consumer.sdk.UserRestoreIdGenerated";
    private static Freshchat instance;

    private final Context context;
    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();
    private String pushRegistrationToken;

    private Freshchat(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat(context);
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    public void identifyUser(String externalId, String restoreId) {
        user.externalId = externalId;
        // The restore id is made here from a random UUID and broadcast at once, inside this call;
        // the real SDK gets it from the Freshchat service and announces it later.
        if (restoreId == null || restoreId.trim().isEmpty()) {
            user.restoreId = UUID.randomUUID().toString();
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(FRESHCHAT_USER_RESTORE_ID_GENERATED));
        } else {
            user.restoreId = restoreId;
        }
    }

    public void setUserProperties(Map<String, String> properties) {
        // Kept only in memory; the real SDK sends user properties to its service.
        userProperties.putAll(properties);
    }

    public void setPushRegistrationToken(String token) {
        pushRegistrationToken = token;
    }

    public static void showConversations(Context context, ConversationOptions options) {
        Intent intent = new Intent(context, ConversationsActivity.class);
        intent.putStringArrayListExtra(ConversationsActivity.EXTRA_TAGS, new ArrayList<>(options.getTags()));
        context.startActivity(intent);
    }

    public static boolean isFreshchatNotification(RemoteMessage message) {
        return message.getData() != null && "freshchat".equals(message.getData().get("source"));
    }

    /**
     * Empty in this stub; the real SDK shows the chat message as a notification.
     */
    public static void handleFcmMessage(Context context, RemoteMessage message) {
        // A chat message would be shown by the chat service; there is none here.
    }
}
