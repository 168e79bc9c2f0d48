// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService. No messages or tokens
// arrive from outside; the callbacks run only when called. b(String) and a() are the obfuscated
// onNewToken(String) and onDeletedMessages().
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    /** onNewToken(String). */
    public void b(String token) {
    }

    /** onDeletedMessages(). */
    public void a() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
