package com.melsafen.diymakemzad.ExtraClassKankudi;

import com.google.firebase.messaging.FirebaseMessagingService;

import push.PushNotification;

/** Receives push messages and keeps the last one for the home screens' message dialog. */
public class MessagingService extends FirebaseMessagingService {
    public static PushNotification lastMessage;

    @Override
    public void onMessageReceived(PushNotification message) {
        lastMessage = message;
    }
}
