// Stand-in for the key marker interface of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext;

public interface Key2 {
}
