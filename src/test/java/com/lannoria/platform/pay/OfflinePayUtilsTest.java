/*
 * Checks how OfflinePayUtils picks an SMS pay code for an amount and applies day and month limits
 * to the amounts saved in BasePrefsUtils. setUp binds the prefs to the test application before
 * each test; payList builds a type-3 list with codes 2, 4, 5 and 6.
 */
package com.lannoria.platform.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.lannoria.platform.model.pay.OfflinePayList;
import com.zengamelib.utils.BasePrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class OfflinePayUtilsTest {

    @Before
    public void setUp() {
        BasePrefsUtils.init(RuntimeEnvironment.getApplication());
    }

    private static OfflinePayList payList(int dayLimit, int monthLimit) {
        return new Gson().fromJson("{\"payType\":3,\"dayLimit\":" + dayLimit + ",\"monthLimit\":" + monthLimit
                + ",\"payCodeList\":[{\"money\":2},{\"money\":4},{\"money\":5},{\"money\":6}]}", OfflinePayList.class);
    }

    @Test
    public void picksPayCodeForAmount() {
        OfflinePayList payList = payList(0, 0);
        assertSame(payList.getPayCodeLists().get(2), OfflinePayUtils.getSMSPayInfo(5, payList));
        // No code equals 3, so the result is null.
        assertNull(OfflinePayUtils.getSMSPayInfo(3, payList));
    }

    @Test
    public void dayLimitCountsSavedAmounts() {
        OfflinePayUtils.saveDayAmount(3, 2);
        OfflinePayUtils.saveDayAmount(3, 2);
        OfflinePayUtils.saveDayAmount(1, 5);
        // Type 3 has 2+2=4 saved today: 4+6=10 is over the limit 9 while 4+5=9 fits, so the type-1
        // amount is not counted; a limit of 0 lets 6 through.
        assertNull(OfflinePayUtils.getSMSPayInfo(6, payList(9, 0)));
        assertNotNull(OfflinePayUtils.getSMSPayInfo(5, payList(9, 0)));
        assertNotNull(OfflinePayUtils.getSMSPayInfo(6, payList(0, 0)));
    }

    @Test
    public void monthLimitCountsSavedAmounts() {
        OfflinePayUtils.saveMonthAmount(3, 4);
        OfflinePayUtils.saveMonthAmount(3, 4);
        // Type 3's month total is 8: 8+5=13 is over 12 and refused, while 8+4=12 equals the limit
        // and is allowed.
        assertNull(OfflinePayUtils.getSMSPayInfo(5, payList(0, 12)));
        assertNotNull(OfflinePayUtils.getSMSPayInfo(4, payList(0, 12)));
    }

    @Test
    public void dayRecordOfAnotherDayCountsAsZero() {
        // Gives a day of month from 1 to 28 that always differs from today; the saved 9 then
        // counts as 0, so 6 fits a day limit of 6.
        int otherDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 28 + 1;
        BasePrefsUtils.getInstance().saveString("day_amount", "{\"day_of_month\":" + otherDay + ",\"3\":9}");
        assertNotNull(OfflinePayUtils.getSMSPayInfo(6, payList(6, 0)));
    }

}
