// Stand-in for the New Relic Android agent's com.newrelic.agent.android.instrumentation.MetricCategory.
package com.newrelic.agent.android.instrumentation;

public enum MetricCategory {
    NONE,
    NETWORK
}
