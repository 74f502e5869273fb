// Stand-in for the YooKassa SDK's additional-info launch parameters (AdditionalInfoParams), which are not served.
package ru.evtatia.sdk.kassa.payments.contract.additional_info;

import android.os.Parcel;
import android.os.Parcelable;

/** What the additional-info activity is started with; callers only pass it through the intent. */
public class AdditionalInfoParams implements Parcelable {
    public static final Creator<AdditionalInfoParams> CREATOR = new Creator<AdditionalInfoParams>() {
        @Override
        public AdditionalInfoParams createFromParcel(Parcel in) {
            return new AdditionalInfoParams();
        }

        @Override
        public AdditionalInfoParams[] newArray(int size) {
            return new AdditionalInfoParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
