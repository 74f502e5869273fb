// Stand-in for the auth SDK's failure of the transport or of the server (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.api.model

import android.os.Parcel

/** The request did not reach the server, or the server gave no usable answer. */
class TechnicalFailure : Failure() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun equals(other: Any?): Boolean = other is TechnicalFailure

    override fun hashCode(): Int = TechnicalFailure::class.hashCode()
}
