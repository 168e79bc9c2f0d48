// Stand-in for the New Relic Android agent's com.newrelic.agent.android.NewRelic. Starting it records
// nothing and sends nothing.
package com.newrelic.agent.android;

import android.content.Context;

public final class NewRelic {

    private NewRelic() {
    }

    public static NewRelic withApplicationToken(String applicationToken) {
        return new NewRelic();
    }

    public void start(Context context) {
    }
}
