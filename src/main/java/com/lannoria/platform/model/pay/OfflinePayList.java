/*
 * Holds one pay type's offline pay settings, filled by Gson through the SerializedName keys and
 * passed between components as a Parcelable. The Parcel constructor reads the four values back in
 * the order writeToParcel writes them, and each pay code goes through SMSPayInfo's own CREATOR.
 */
package com.lannoria.platform.model.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Offline pay configuration for one pay type: its day and month limits (0 for none) and its pay
 * codes.
 */
public class OfflinePayList implements Parcelable {
    /**
     * Keys shared with the SerializedName annotations below; renaming one changes which JSON key
     * Gson reads.
     */
    private static final String FIELD_PAY_TYPE = "payType";
    private static final String FIELD_DAY_LIMIT = "dayLimit";
    private static final String FIELD_MONTH_LIMIT = "monthLimit";
    private static final String FIELD_PAY_CODE_LIST = "payCodeList";

    @SerializedName(FIELD_PAY_TYPE)
    private int mPayType;
    @SerializedName(FIELD_DAY_LIMIT)
    private int mDayLimit;
    @SerializedName(FIELD_MONTH_LIMIT)
    private int mMonthLimit;
    /**
     * Gson leaves this null when the JSON has no payCodeList key, while an instance built from a
     * Parcel always gets a list.
     */
    @SerializedName(FIELD_PAY_CODE_LIST)
    private List<SMSPayInfo> mPayCodeLists;

    public static final Parcelable.Creator<OfflinePayList> CREATOR = new Parcelable.Creator<OfflinePayList>() {

        @Override
        public OfflinePayList createFromParcel(Parcel source) {
            return new OfflinePayList(source);
        }

        @Override
        public OfflinePayList[] newArray(int size) {
            return new OfflinePayList[size];
        }
    };

    /**
     * Gson builds instances through this constructor, so a missing limit key stays 0, meaning no
     * limit.
     */
    public OfflinePayList() {
    }

    public int getPayType() {
        return mPayType;
    }

    public int getDayLimit() {
        return mDayLimit;
    }

    public int getMonthLimit() {
        return mMonthLimit;
    }

    public List<SMSPayInfo> getPayCodeLists() {
        return mPayCodeLists;
    }

    /**
     * The read order must match writeToParcel exactly: payType, dayLimit, monthLimit, payCodeLists.
     */
    public OfflinePayList(Parcel source) {
        mPayType = source.readInt();
        mDayLimit = source.readInt();
        mMonthLimit = source.readInt();
        // A fresh list is needed because readTypedList fills the list it is given instead of
        // returning one.
        mPayCodeLists = new ArrayList<SMSPayInfo>();
        source.readTypedList(mPayCodeLists, SMSPayInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mPayType);
        dest.writeInt(mDayLimit);
        dest.writeInt(mMonthLimit);
        dest.writeTypedList(mPayCodeLists);
    }

}
