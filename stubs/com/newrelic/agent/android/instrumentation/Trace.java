// Stand-in for the New Relic Android agent's com.newrelic.agent.android.instrumentation.Trace annotation,
// which marks a method for tracing. Nothing reads it here.
package com.newrelic.agent.android.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Trace {

    MetricCategory category() default MetricCategory.NONE;
}
