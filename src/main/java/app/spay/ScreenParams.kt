/*
 * Parcelable wrapper for an optional result handler, set from a callback or left null.
 * writeToParcel writes nothing, so the handler never travels through a Parcel.
 */
package app.spay

import android.os.Parcel
import android.os.Parcelable
import callback.Callback2
import handler.ResultHandler

class ScreenParams : Parcelable {

    val value: ResultHandler?

    constructor() {
        value = null
    }

    constructor(callback: Callback2) {
        // The callback must also be a ResultHandler, or the cast throws ClassCastException.
        value = callback as ResultHandler
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nothing is written; the handler is not parcelable
    override fun writeToParcel(out: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenParams> = ScreenParamsCreator()
    }
}
