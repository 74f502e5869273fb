// Stand-in for the auth SDK's failure that carries a process error of the server (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.api.model

import android.os.Parcel

/** A Failure whose cause is an error the server reported for the running process. */
data class FeatureFailure(val error: ProcessError) : Failure() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(error.toString())
    }
}
