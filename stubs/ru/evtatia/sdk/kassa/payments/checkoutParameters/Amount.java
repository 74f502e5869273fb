// Stand-in for the YooKassa SDK's checkout amount (ru.yoomoney.sdk.kassa.payments.checkoutParameters.Amount), which is not served.
package ru.evtatia.sdk.kassa.payments.checkoutParameters;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Currency;

/** A sum to pay and its currency; callers pass it through intents, so it is Parcelable. */
public final class Amount implements Parcelable {
    public final BigDecimal value;
    public final Currency currency;

    public Amount(BigDecimal value, Currency currency) {
        this.value = value;
        this.currency = currency;
    }

    public BigDecimal getValue() {
        return value;
    }

    public Currency getCurrency() {
        return currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(value.toPlainString());
        out.writeString(currency.getCurrencyCode());
    }

    public static final Creator<Amount> CREATOR = new Creator<Amount>() {
        @Override
        public Amount createFromParcel(Parcel in) {
            return new Amount(new BigDecimal(in.readString()), Currency.getInstance(in.readString()));
        }

        @Override
        public Amount[] newArray(int size) {
            return new Amount[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Amount)) return false;
        Amount that = (Amount) other;
        return value.compareTo(that.value) == 0 && currency.equals(that.currency);
    }

    @Override
    public int hashCode() {
        return value.stripTrailingZeros().hashCode() * 31 + currency.hashCode();
    }

    @Override
    public String toString() {
        return "Amount(value=" + value + ", currency=" + currency + ")";
    }
}
