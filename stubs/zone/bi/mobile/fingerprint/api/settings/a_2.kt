// Stand-in for the BI.ZONE fingerprint SDK's settings base (not served; obfuscated name as the files use it)
package zone.bi.mobile.fingerprint.api.settings

abstract class a_2
