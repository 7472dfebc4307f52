/*
 * Tests every public static int[] set of AttrIds, collected by reflection. The tests check that
 * each set is positive and strictly ascending, which is what Arrays.binarySearch needs to return a
 * unique and correct index. They also check hits at each element's own index and negative results
 * for values that fall between or beyond the held ids.
 */
package app.ui.attrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class AttrIdsTest {
    /** Every public static int[] field of AttrIds, by name, so that no set is missed. */
    private static Map<String, int[]> sets() throws IllegalAccessException {
        Map<String, int[]> sets = new LinkedHashMap<>();
        for (Field field : AttrIds.class.getFields()) {
            // Only static fields of type int[] count, so other public fields are ignored.
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int[].class) {
                sets.put(field.getName(), (int[]) field.get(null));
            }
        }
        // Pinning the count makes any added or removed set fail here until the number is updated.
        assertEquals(204, sets.size());
        return sets;
    }

    @Test
    public void everySetIsPositiveAndStrictlyAscending() throws Exception {
        for (Map.Entry<String, int[]> set : sets().entrySet()) {
            int[] ids = set.getValue();
            // Starting from 0 with a strict greater-than check rejects zero, negatives and
            // duplicates.
            int previous = 0;
            for (int i = 0; i < ids.length; i++) {
                int id = ids[i];
                assertTrue(set.getKey() + "[" + i + "] = " + id, id > previous);
                previous = id;
            }
        }
    }

    @Test
    public void binarySearchFindsEachIdAtItsOwnIndex() throws Exception {
        for (Map.Entry<String, int[]> set : sets().entrySet()) {
            int[] ids = set.getValue();
            for (int i = 0; i < ids.length; i++) {
                assertEquals(set.getKey() + " " + ids[i], i, Arrays.binarySearch(ids, ids[i]));
            }
        }
    }

    @Test
    public void idNotHeldGivesNegativeAndEmptySetGivesMinusOne() throws Exception {
        for (Map.Entry<String, int[]> set : sets().entrySet()) {
            int[] ids = set.getValue();
            assertTrue(set.getKey() + " 0", Arrays.binarySearch(ids, 0) < 0);
            for (int i = 0; i < ids.length; i++) {
                int missing = ids[i] + 1;
                // The test probes id+1 only when it is not the next element. For {5, 6} it skips 6
                // and checks that 7 is absent.
                if (i + 1 == ids.length || ids[i + 1] != missing) {
                    assertTrue(set.getKey() + " " + missing, Arrays.binarySearch(ids, missing) < 0);
                }
            }
        }
        assertEquals(0, AttrIds.attrSet005.length);
        // An empty array has insertion point 0, so the search returns -0-1 = -1.
        assertEquals(-1, Arrays.binarySearch(AttrIds.attrSet005, 2130969396));
    }
}
