// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), class
// com.google.firebase.messaging.FirebaseMessaging. There is no messaging backend here: the
// registration token is made on this device (random, URL-safe Base64) the first time it is asked
// for and kept for the life of the process. Auto-init is on, as it is by default.
package com.google.firebase.messaging;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final boolean autoInitEnabled = true;
    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public Task<String> getToken() {
        String current;
        synchronized (this) {
            if (token == null) {
                byte[] bytes = new byte[32];
                new SecureRandom().nextBytes(bytes);
                token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            }
            current = token;
        }
        return Tasks.forResult(current);
    }
}
