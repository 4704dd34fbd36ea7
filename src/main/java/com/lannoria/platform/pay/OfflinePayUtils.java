/*
 * Enforces per-pay-type daily and monthly spending caps for SMS payments and picks the price point
 * that matches a requested amount. Running totals are kept in preferences as JSON objects keyed by
 * pay type, each stamped with the day of month or month it belongs to. Reading a record with a
 * stale stamp deletes it. Callers check with getSMSPayInfo and, after paying, record the spend
 * with saveDayAmount and saveMonthAmount.
 */
package com.lannoria.platform.pay;

import com.lannoria.platform.model.pay.OfflinePayList;
import com.lannoria.platform.model.pay.SMSPayInfo;
import com.zengamelib.utils.BasePrefsUtils;
import com.zengamelib.utils.JSONUtils;

import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class OfflinePayUtils {
    
    private static final String DAY_AMOUNT = "day_amount";
    private static final String MONTH_AMOUNT = "month_amount";
    private static final String MONTH = "month";
    private static final String DAY_OF_MONTH = "day_of_month";

    public static SMSPayInfo getSMSPayInfo(double moneyAmount, OfflinePayList subPayList) {
        int payType = subPayList.getPayType();
        int monthLimit = subPayList.getMonthLimit();
        int dayLimit = subPayList.getDayLimit();
        // 是否达到月限
        if (monthLimit != 0 && moneyAmount + getMonthAmount(payType) > monthLimit) {
            return null;
        }
        // 是否达到日限
        if (dayLimit != 0 && moneyAmount + getDayAmount(payType) > dayLimit) {
            return null;
        }
        List<SMSPayInfo> payInfoList = subPayList.getPayCodeLists();
        return matchMoneyAmount(moneyAmount, payInfoList);
    }

    private static SMSPayInfo matchMoneyAmount(double moneyAmount, List<SMSPayInfo> payInfoList) {
        for (int i = 0; i < payInfoList.size(); i++) {
            SMSPayInfo smsPayInfo = payInfoList.get(i);
            // Uses exact double equality, so the amount must equal a price point exactly. If none
            // matches, null is returned.
            if (moneyAmount == smsPayInfo.getMoney()) {
                return smsPayInfo;
            }
        }
        return null;
    }

    private static int getDayAmount(int payType) {
        int amount = 0;
        int dayOfMonth;
        try {
            dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            // If the calendar cannot be read, the spend counts as 0 and the limit check passes.
            return amount;
        }
        String dayJSONStr = BasePrefsUtils.getInstance().getString(DAY_AMOUNT, null);
        JSONObject dayObj = JSONUtils.string2JSON(dayJSONStr);
        if (dayObj != null) {
            // A missing stamp reads as 0, which never equals a real day of month (1 to 31), so
            // such a record is discarded.
            int savedDay = dayObj.optInt(DAY_OF_MONTH);
            if (savedDay != dayOfMonth) {
                // Deleting the stale record resets this type's day total to 0, both now and for
                // the next save.
                BasePrefsUtils.getInstance().remove(DAY_AMOUNT);
            } else {
                amount = dayObj.optInt(String.valueOf(payType));
            }
        }
        return amount;
    }

    private static int getMonthAmount(int payType) {
        int amount = 0;
        int month;
        try {
            // Calendar months are zero-based, so the stamp runs from 0 to 11.
            month = Calendar.getInstance().get(Calendar.MONTH);
        } catch (Exception e) {
            return amount;
        }
        String monthJSONStr = BasePrefsUtils.getInstance().getString(MONTH_AMOUNT, null);
        JSONObject monthObj = JSONUtils.string2JSON(monthJSONStr);
        if (monthObj != null) {
            int savedMonth = monthObj.optInt(MONTH);
            if (savedMonth != month) {
                BasePrefsUtils.getInstance().remove(MONTH_AMOUNT);
                //月数据清空，日数据也需清空
                BasePrefsUtils.getInstance().remove(DAY_AMOUNT);
            } else {
                amount = monthObj.optInt(String.valueOf(payType));
            }
        }
        return amount;
    }

    public static void saveDayAmount(int payType, double moneyAmount) {
        BasePrefsUtils prefsUtils = BasePrefsUtils.getInstance();
        String dayJSONStr = prefsUtils.getString(DAY_AMOUNT, null);
        JSONObject dayObj = JSONUtils.string2JSON(dayJSONStr);
        if (dayObj == null) {
            dayObj = new JSONObject();
        }
        try {
            // Only the stamp is replaced with today. Totals already in the object are kept, so
            // they restart only if getDayAmount has already removed a stale record.
            dayObj.putOpt(DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            String key = String.valueOf(payType);
            int lastDayAmount = dayObj.optInt(key);
            // The amount is truncated to an int before it is added. For example, 2.9 adds 2 to the
            // stored total.
            dayObj.put(key, lastDayAmount + (int) moneyAmount);
        } catch (Exception e) {
        }
        // The object is saved even if the JSON update above threw partway.
        prefsUtils.saveString(DAY_AMOUNT, dayObj.toString());
    }

    public static void saveMonthAmount(int payType, double moneyAmount) {
        BasePrefsUtils prefsUtils = BasePrefsUtils.getInstance();
        String monthJSONStr = prefsUtils.getString(MONTH_AMOUNT, null);
        JSONObject monthObj = JSONUtils.string2JSON(monthJSONStr);
        if (monthObj == null) {
            monthObj = new JSONObject();
        }
        try {
            monthObj.putOpt(MONTH, Calendar.getInstance().get(Calendar.MONTH));
            String key = String.valueOf(payType);
            int lastMonthAmount = monthObj.optInt(key);
            // The monthly total is truncated the same way as the daily one, and the two are saved
            // separately, so callers should call both save methods.
            monthObj.put(key, lastMonthAmount + (int) moneyAmount);
        } catch (Exception e) {
        }
        prefsUtils.saveString(MONTH_AMOUNT, monthObj.toString());
    }

}
