/*
 * Stand-in for com.google.firebase.messaging.TopicsSubscriber from Firebase Cloud Messaging
 * (artifact com.google.firebase:firebase-messaging). Written from this app's one caller, which
 * starts the topic sync once the subscriber is ready. There is no messaging cloud here, so there
 * are no topics to sync.
 */
package com.google.firebase.messaging;

public final class TopicsSubscriber {
    public void startTopicsSyncIfNecessary() {
    }
}
