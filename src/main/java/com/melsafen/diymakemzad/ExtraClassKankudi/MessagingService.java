package com.melsafen.diymakemzad.ExtraClassKankudi;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/** Receives push messages and keeps the last one for the home screens' message dialog. */
public class MessagingService extends FirebaseMessagingService {
    public static RemoteMessage.Notification lastMessage;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        lastMessage = message.getNotification();
    }
}
