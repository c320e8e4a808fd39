/*
 * Package-private listener adding no callbacks beyond BaseAdListener's load events.
 */
package com.jalrerex.boltrend.ad.api.interstitial;

import com.jalrerex.boltrend.ad.core.base.BaseAdListener;

interface InterstitialListener extends BaseAdListener {
}
