// Stand-in for the location tracker of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

class LocationTracker
