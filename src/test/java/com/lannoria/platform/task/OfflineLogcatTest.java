/*
 * Checks that OfflineLogcat keeps appended records as one "#"-separated string until remove()
 * clears it.
 */
package com.lannoria.platform.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zengamelib.utils.BasePrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineLogcatTest {

    @Test
    public void buffersRecordsUntilRemoved() {
        BasePrefsUtils.init(RuntimeEnvironment.getApplication());
        assertNull(OfflineLogcat.get());
        OfflineLogcat.appendLogin();
        OfflineLogcat.appendPay("u1", 3, "10", 0, null);
        OfflineLogcat.appendPayRet("u1", 3, 9.5, 10, 1, "ok", "x");
        OfflineLogcat.append("raw");

        // Records come back in append order; the login record starts with 1 and has ok in its
        // third field.
        String[] records = OfflineLogcat.get().split("#");
        assertEquals(4, records.length);
        assertEquals("1", records[0].split("\\|")[0]);
        assertEquals("ok", records[0].split("\\|")[2]);
        // Drops the numeric second field, whose value is not fixed, so the rest compares exactly;
        // doubles print as 10.0 and null prints as text.
        assertEquals("3|u1|3|10|0|null|", records[1].replaceFirst("^3\\|\\d+\\|", "3|"));
        assertEquals("2|u1|3|9.5|10.0|1|ok|x|", records[2].replaceFirst("^2\\|\\d+\\|", "2|"));
        assertEquals("raw", records[3]);

        OfflineLogcat.remove();
        assertNull(OfflineLogcat.get());
    }

}
