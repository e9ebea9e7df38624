/*
 * Checks under Robolectric that the generated R class agrees with the packaged resources. Each
 * non-styleable id must resolve to "package:type/name". Each styleable index must pick, from its
 * array, the id of the attr it names.
 */
package com.fendalor.translivewallpaper;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everyIdNamesItsResourceInThePackage() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable fields are arrays and indexes rather than resource ids, so the second test
            // checks them.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getFields()) {
                String expected = "com.fendalor.translivewallpaper:" + type.getSimpleName() + "/" + field.getName();
                assertEquals(expected, resources.getResourceName(field.getInt(null)));
                count++;
            }
        }
        // Pins the total, so adding or removing any resource makes this test fail.
        assertEquals(150, count);
    }

    @Test
    public void everyStyleableIndexPointsAtItsAttr() throws Exception {
        for (Field field : R.styleable.class.getFields()) {
            // Skips the int[] arrays themselves and keeps only the index constants.
            if (field.getType() != int.class) {
                continue;
            }
            // The limit of 2 splits only at the first underscore, so "Foo_bar_baz" gives array
            // "Foo" and attr "bar_baz".
            String[] parts = field.getName().split("_", 2);
            int[] attrs = (int[]) R.styleable.class.getField(parts[0]).get(null);
            assertEquals(field.getName(), R.attr.class.getField(parts[1]).getInt(null), attrs[field.getInt(null)]);
        }
    }
}
