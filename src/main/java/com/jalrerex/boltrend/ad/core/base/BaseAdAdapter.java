/*
 * Empty common supertype of the reward and interstitial ad adapters.
 */
package com.jalrerex.boltrend.ad.core.base;

public abstract class BaseAdAdapter {
}
