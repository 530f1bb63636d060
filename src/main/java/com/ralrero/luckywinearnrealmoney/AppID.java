/*
 * Two constant placement strings, one for a banner and one for the interstitial, which other
 * classes read by field name.
 */
package com.ralrero.luckywinearnrealmoney;

/**
 * Audience Network placement ids of the app's ads.
 */
public class AppID
{
    public static final String fb_banner = "IMG_16_9_APP_INSTALL#YOUR_BANNER_PLACEMENT_ID";
    public static final String fb_int_spin = "IMG_16_9_APP_INSTALL#YOUR_INTERSTITIAL_PLACEMENT_ID";
}
