/*
 * Abstract holder of constants that adds NONE, equal to zero, to BaseConstants.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

import ru.evtatia.sdk.auth.base.BaseConstants;

public abstract class EsiaConstants  extends BaseConstants {
    public static final int NONE = 0;
}
