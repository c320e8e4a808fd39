/*
 * Fully qualified adapter class names usable as the config's "adapter" value.
 */
package com.jalrerex.boltrend.ad.core.inner;

public interface Resource {
    String ToponAdapter="com.jalrerex.boltrend.ad.adapter.topon.ToponAdapter";
    String EmulatorAdapter="com.jalrerex.boltrend.ad.adapter.topon.EmulatorAdapter";
}
