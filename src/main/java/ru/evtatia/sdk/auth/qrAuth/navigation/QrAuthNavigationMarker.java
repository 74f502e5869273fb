package ru.evtatia.sdk.auth.qrAuth.navigation;

@tf.g_2
public interface QrAuthNavigationMarker {
}
