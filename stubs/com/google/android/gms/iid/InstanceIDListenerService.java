// Stand-in for Google Play services' com.google.android.gms.iid.InstanceIDListenerService. Tokens never
// change from outside; onTokenRefresh runs only when called.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
