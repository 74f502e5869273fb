/*
 * Keeps three BNPL enable flags, which onAction updates from incoming card-item actions and
 * resolve reads to answer queries. The merchant and bank flags together decide one kind of change,
 * and the user flag alone decides the other. All three start false, so resolve returns false until
 * the matching actions arrive.
 */
package app.spay;

public final class BnplFeatureHandlerImpl implements BnplFeatureHandler
{
    public boolean enabledByMerchant;
    public boolean enabledByBank;
    public boolean enabledByUser;

    @Override
    public final Object resolve(Change change)
    {
        // Any Change that is not a ChangeSource is rejected with a ResponseProcessor carrying its
        // string form.
        if (!(change instanceof ChangeSource)) {
            throw new ResponseProcessor(String.valueOf(change));
        }
        // Ordinal 0 needs both the merchant and bank flags, so merchant true with bank false gives
        // false. Ordinal 1 returns the user flag, and any other ordinal throws.
        int ordinal = ((ChangeSource)change).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            return this.enabledByUser;
        }
        return this.enabledByMerchant && this.enabledByBank;
    }

    @Override
    public final void onAction(Action action)
    {
        // Actions that are not BaseCardItem, and items of other subtypes, leave every flag
        // unchanged.
        if (action instanceof BaseCardItem) {
            BaseCardItem item = (BaseCardItem)action;
            if (item instanceof IsEnabledByUser) {
                this.enabledByUser = ((IsEnabledByUser)item).enabled;
                return;
            }
            if (item instanceof MerchantEnabled) {
                this.enabledByMerchant = ((MerchantEnabled)item).enabled;
                return;
            }
            if (item instanceof Rule) {
                this.enabledByBank = ((Rule)item).enabled;
            }
        }
    }

    @Override
    public final String toString()
    {
        // The config flag is always printed as true, because no field holds it.
        return "BnplFeatureHandlerImpl(isBnplEnabledByMerch=" + this.enabledByMerchant + ", isBnplEnabledByConfig=true, isBnplEnabledByBank=" + this.enabledByBank + ", isBnplEnabledByUser=" + this.enabledByUser + ')';
    }
}
