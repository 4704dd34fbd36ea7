/*
 * Holds one carrier's offline payment configuration, filled either by Gson through the
 * @SerializedName keys or from a Parcel. The two lookup structures, mPayListArray and mRecomList,
 * are derived from the loaded fields and are not written to the Parcel. They stay null until
 * buildPayListArray and buildRecomList are called, so both must run after loading or unparcelling
 * and before their getters are used.
 */
package com.lannoria.platform.model.pay;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.zengamelib.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class OfflinePayGroup implements Parcelable {
    private static final String FIELD_CARRIER = "carrier";
    private static final String FIELD_PRIOR_LIST = "priorList";
    private static final String FIELD_PAY_INFO = "payInfo";
    private static final String FIELD_RET = "ret";

    @SerializedName(FIELD_CARRIER)
    private String mCarrier;
    @SerializedName(FIELD_PRIOR_LIST)
    private String mPriorList;// 推荐列表
    @SerializedName(FIELD_PAY_INFO)
    private List<OfflinePayList> mPayInfos;
    @SerializedName(FIELD_RET)
    private int mRet;

    public static final Parcelable.Creator<OfflinePayGroup> CREATOR = new Parcelable.Creator<OfflinePayGroup>() {

        @Override
        public OfflinePayGroup createFromParcel(Parcel source) {
            return new OfflinePayGroup(source);
        }

        @Override
        public OfflinePayGroup[] newArray(int size) {
            return new OfflinePayGroup[size];
        }
    };
    private SparseArray<OfflinePayList> mPayListArray;
    private ArrayList<Integer> mRecomList;

    public OfflinePayGroup() {
    }

    public void setCarrier(String carrier) {
        mCarrier = carrier;
    }

    public String getCarrier() {
        return mCarrier;
    }

    public void setPriorList(String priorList) {
        mPriorList = priorList;
    }

    public String getPriorList() {
        return mPriorList;
    }

    public void setPayInfos(List<OfflinePayList> payInfos) {
        mPayInfos = payInfos;
    }

    public List<OfflinePayList> getPayInfos() {
        return mPayInfos;
    }

    public void setRet(int ret) {
        mRet = ret;
    }

    public int getRet() {
        return mRet;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other corrupts unparcelling. The derived lookups come back null here and must be
     * rebuilt.
     */
    public OfflinePayGroup(Parcel source) {
        mCarrier = source.readString();
        mPriorList = source.readString();
        mPayInfos = new ArrayList<OfflinePayList>();
        source.readTypedList(mPayInfos, OfflinePayList.CREATOR);
        mRet = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCarrier);
        dest.writeString(mPriorList);
        dest.writeTypedList(mPayInfos);
        dest.writeInt(mRet);
    }

    public SparseArray<OfflinePayList> getPayListArray() {
        return mPayListArray;
    }

    public void buildPayListArray() {
        // A null pay list leaves mPayListArray untouched, so it stays null or keeps its previous
        // contents.
        if (mPayInfos != null) {
            // Keyed by pay type, so each type maps to one entry. If two entries share a pay type,
            // put replaces the earlier one and the later entry wins.
            mPayListArray = new SparseArray<OfflinePayList>(mPayInfos.size());
            for (int i = 0; i < mPayInfos.size(); i++) {
                OfflinePayList payList = mPayInfos.get(i);
                mPayListArray.put(payList.getPayType(), payList);
            }
        }
    }

    public ArrayList<Integer> getRecomList() {
        return mRecomList;
    }

    public void buildRecomList() {
        // A null or empty prior list leaves mRecomList unchanged, so it stays null unless it was
        // built before.
        if (!TextUtils.isEmpty(mPriorList)) {
            String[] list = mPriorList.split(",");
            mRecomList = new ArrayList<Integer>(list.length);
            for (int i = 0; i < list.length; i++) {
                // Any entry that BaseUtils.parseInt turns into 0 is dropped, and order is kept.
                // For example, "3,0,5" yields [3, 5].
                int recomType = BaseUtils.parseInt(list[i]);
                if (recomType != 0) {
                    mRecomList.add(recomType);
                }
            }
        }
    }

}
