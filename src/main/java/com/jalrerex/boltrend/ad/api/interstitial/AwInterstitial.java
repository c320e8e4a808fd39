/*
 * Empty package-private class with no state or behaviour.
 */
package com.jalrerex.boltrend.ad.api.interstitial;

class AwInterstitial {
}
