/*
 * Holds the session's token store, session data and feature config, plus a map from feature flag
 * to value. The constructor fills the map with 26 flags, each mapped to null, and the
 * LinkedHashMap keeps them in that order for iteration. Putting a value for a flag that is already
 * present replaces the value without moving the entry.
 */
package app.spay;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class SettingsHolder {
    /**
     * The three references start as null; the constructor sets only parameters.
     */
    public TokenStore tokenStore;
    public SessionData sessionData;
    public FeatureConfig featureConfig;
    public final LinkedHashMap parameters;

    public SettingsHolder() {
        // Every feature flag starts without a value
        Pair[] pairArr = new Pair[26];
        pairArr[0] = new Pair(FeatureFlag.REFRESH_TOKEN, null);
        pairArr[1] = new Pair(FeatureFlag.BNPL, null);
        pairArr[2] = new Pair(FeatureFlag.COMPOUND_WALLET, null);
        pairArr[3] = new Pair(FeatureFlag.CARD_BALANCE, null);
        pairArr[4] = new Pair(FeatureFlag.CARD_HELPER_BNPL, null);
        pairArr[5] = new Pair(FeatureFlag.CARD_HELPER_SBP, null);
        pairArr[6] = new Pair(FeatureFlag.CARD_HELPER_CREDIT, null);
        pairArr[7] = new Pair(FeatureFlag.CARD_HELPER_DEBIT, null);
        pairArr[8] = new Pair(FeatureFlag.RETRIES, null);
        pairArr[9] = new Pair(FeatureFlag.S_BONUSES, null);
        pairArr[10] = new Pair(FeatureFlag.S_BONUSES_PAYMENT, null);
        pairArr[11] = new Pair(FeatureFlag.CARD_LIST_SORT, null);
        pairArr[12] = new Pair(FeatureFlag.USE_CACHED_CARDS_LIST, null);
        pairArr[13] = new Pair(FeatureFlag.SSL, null);
        pairArr[14] = new Pair(FeatureFlag.DYNATRACE_METRICS, null);
        pairArr[15] = new Pair(FeatureFlag.CLICKSTREAM_METRICS, null);
        pairArr[16] = new Pair(FeatureFlag.LOCAL_SESSION_ID, null);
        pairArr[17] = new Pair(FeatureFlag.SEAMLESS_AUTHORIZATION, null);
        pairArr[18] = new Pair(FeatureFlag.PAY_BINDING, null);
        pairArr[19] = new Pair(FeatureFlag.PAY_BINDING_V2, null);
        pairArr[20] = new Pair(FeatureFlag.S_BONUSES_PAYMENT_V2, null);
        pairArr[21] = new Pair(FeatureFlag.S_BONUSES_PAYMENT_V2_FIX, null);
        pairArr[22] = new Pair(FeatureFlag.PHONE_NUMBER_AUTH, null);
        pairArr[23] = new Pair(FeatureFlag.APP_AUTH, null);
        pairArr[24] = new Pair(FeatureFlag.PHONE_NUMBER_AUTH_SSL, null);
        pairArr[25] = new Pair(FeatureFlag.SWIPE_TO_DISMISS_ENABLED, null);
        // linkedMapOf keeps the array order, so iteration starts at REFRESH_TOKEN and ends at
        // SWIPE_TO_DISMISS_ENABLED; a null value means the flag has no value yet, although
        // containsKey is still true for it.
        this.parameters = MapsKt.linkedMapOf(pairArr);
    }
}
