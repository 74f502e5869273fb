// Stand-in for the integrity-verdict filter type of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext;

public interface FilterSet {
}
