// Stand-in for Firebase's FirebaseInstanceId (FCM and a Firebase project cannot be had here). The
// push token is made locally, once a process; the result comes through play-services-tasks' Task.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    /**
     * Made locally and new in each process; the real token comes from FCM and lasts across
     * restarts.
     */
    private final String token = "local-" + UUID.randomUUID();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(() -> token);
    }
}
