// Stand-in for Firebase's InstanceIdResult (FCM cannot be had here): the device's push token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
