/*
 * Sealed, parcelable and serializable base that, unlike Failure, is not a Throwable.
 */
package ru.evtatia.sdk.auth.api.model

import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
public sealed class ProcessError : Parcelable
