/*
 * Five fixed selection options; ordinals follow declaration order, from S_BONUSES_V1 at 0 to
 * ONE_OF at 4.
 */
package app.spay;

public enum ShowMode implements SelectionOption {
    S_BONUSES_V1,
    S_BONUSES_V2,
    S_BONUSES_V2_FIX,
    BOTH,
    ONE_OF
}
