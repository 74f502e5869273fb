// Stand-in for an option update of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext;

public interface ResUpdate {
}
