/*
 * Two response statuses about the SDK version: not deprecated, or get the actual version.
 */
package app.spay;

public enum SdkVersionStatus implements ResponseStatus {
    IS_NOT_DEPRECATED,
    GET_ACTUAL_SDK_VERSION
}
