/*
 * Checks OfflinePayGroup against one JSON sample: Gson parsing, a Parcel round trip, and two
 * structures built on demand. assertSameValues holds every expected value, so the Gson and Parcel
 * tests compare the same fields.
 */
package com.lannoria.platform.model.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OfflinePayGroupTest {

    /**
     * Two pay types: type 1 with both limits and two codes, and type 3 with no monthLimit key,
     * which reads as 0; priorList is "3,0,1".
     */
    private static final String JSON = "{\"carrier\":\"cm\",\"priorList\":\"3,0,1\",\"ret\":1,\"payInfo\":["
            + "{\"payType\":1,\"dayLimit\":20,\"monthLimit\":100,\"payCodeList\":[{\"money\":2},{\"money\":5.5}]},"
            + "{\"payType\":3,\"dayLimit\":10,\"payCodeList\":[{\"money\":10}]}]}";

    private static void assertSameValues(OfflinePayGroup group) {
        assertEquals("cm", group.getCarrier());
        assertEquals("3,0,1", group.getPriorList());
        assertEquals(1, group.getRet());
        List<OfflinePayList> payInfos = group.getPayInfos();
        assertEquals(2, payInfos.size());
        OfflinePayList first = payInfos.get(0);
        assertEquals(1, first.getPayType());
        assertEquals(20, first.getDayLimit());
        assertEquals(100, first.getMonthLimit());
        assertEquals(2, first.getPayCodeLists().size());
        assertEquals(5.5, first.getPayCodeLists().get(1).getMoney(), 0);
        assertEquals(3, payInfos.get(1).getPayType());
        assertEquals(0, payInfos.get(1).getMonthLimit());
        assertEquals(10, payInfos.get(1).getPayCodeLists().get(0).getMoney(), 0);
    }

    @Test
    public void gsonReadsGroup() {
        assertSameValues(new Gson().fromJson(JSON, OfflinePayGroup.class));
    }

    @Test
    public void parcelKeepsValues() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new Gson().fromJson(JSON, OfflinePayGroup.class), 0);
        // Rewinds to the start; without it the read would begin after the data just written.
        parcel.setDataPosition(0);
        assertSameValues(parcel.readParcelable(OfflinePayGroup.class.getClassLoader(), OfflinePayGroup.class));
        parcel.recycle();
    }

    @Test
    public void buildPayListArrayIndexesByPayType() {
        OfflinePayGroup group = new Gson().fromJson(JSON, OfflinePayGroup.class);
        // The array stays null until buildPayListArray runs; after it, entries are keyed by
        // payType, so key 3 holds the second list and key 1 the first.
        assertNull(group.getPayListArray());
        group.buildPayListArray();
        assertEquals(2, group.getPayListArray().size());
        assertSame(group.getPayInfos().get(1), group.getPayListArray().get(3));
        assertSame(group.getPayInfos().get(0), group.getPayListArray().get(1));
    }

    @Test
    public void buildRecomListSkipsZero() {
        OfflinePayGroup group = new Gson().fromJson(JSON, OfflinePayGroup.class);
        group.buildRecomList();
        // priorList "3,0,1" yields [3, 1]: the 0 entry is dropped and the order is kept.
        assertEquals(List.of(3, 1), group.getRecomList());
    }

}
