// Stand-in for the Parcelable.Creator of ScreenParams that the Parcelize plugin would generate: ScreenParams writes nothing, so each one read back holds no handler
package app.spay

import android.os.Parcel
import android.os.Parcelable

class ScreenParamsCreator : Parcelable.Creator<ScreenParams> {
    override fun createFromParcel(source: Parcel): ScreenParams = ScreenParams()

    override fun newArray(size: Int): Array<ScreenParams?> = arrayOfNulls(size)
}
