// Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApiClient.
// It keeps its context and a connected flag; no callbacks are registered through the calls the app
// makes, so none fire.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final Context context;
    private boolean connected;

    private GoogleApiClient(Context context) {
        this.context = context;
    }

    /** The client's context, for the APIs built on it. */
    public Context getContext() {
        return context;
    }

    /** connect(). */
    public void b() {
        connected = true;
    }

    /** disconnect(). */
    public void c() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public static final class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Every API is at hand in the stand-in, so adding one changes nothing. */
        public Builder addApi(Api api) {
            return this;
        }

        /** build(). */
        public GoogleApiClient b() {
            return new GoogleApiClient(context);
        }
    }
}
