// Stand-in for the card-info type of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext;

public interface CardInfo {
}
