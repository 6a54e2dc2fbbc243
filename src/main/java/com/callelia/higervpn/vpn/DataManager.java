package com.callelia.higervpn.vpn;

/**
 * The app-wide purchase state: ads show while ADMOB_ENABLE holds, and premium servers open while
 * free_or_paid holds (a subscription or a rewarded free trial).
 */
public class DataManager {
    public static boolean ADMOB_ENABLE = true;
    public static boolean free_or_paid = false;
}
