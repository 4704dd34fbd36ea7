/*
 * Holds the amount of one SMS pay code, read by Gson from the money key and carried through a
 * Parcel as a single double.
 */
package com.lannoria.platform.model.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One SMS pay code of a pay list.
 */
public class SMSPayInfo implements Parcelable {
    private static final String FIELD_MONEY = "money";

    /**
     * A JSON integer such as 2 is read as 2.0.
     */
    @SerializedName(FIELD_MONEY)
    private double mMoney;

    public static final Parcelable.Creator<SMSPayInfo> CREATOR = new Parcelable.Creator<SMSPayInfo>() {

        @Override
        public SMSPayInfo createFromParcel(Parcel source) {
            return new SMSPayInfo(source);
        }

        @Override
        public SMSPayInfo[] newArray(int size) {
            return new SMSPayInfo[size];
        }
    };

    public SMSPayInfo() {
    }

    public double getMoney() {
        return mMoney;
    }

    /**
     * Reads the one double that writeToParcel writes; OfflinePayList reaches this through CREATOR
     * for each pay code.
     */
    public SMSPayInfo(Parcel source) {
        mMoney = source.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mMoney);
    }

}
