/*
 * Sealed Throwable base for failures, both parcelable and kotlinx-serializable.
 */
package ru.evtatia.sdk.auth.api.model

import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
public sealed class Failure : Throwable(), Parcelable
