/*
 * Abstract, empty adapter type for interstitial ads, built on BaseAdAdapter.
 */
package com.jalrerex.boltrend.ad.api.interstitial;

import com.jalrerex.boltrend.ad.core.base.BaseAdAdapter;

public abstract class InterstitialAdAdapter extends BaseAdAdapter {
}
