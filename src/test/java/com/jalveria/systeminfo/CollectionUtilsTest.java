/*
 * Pins down the behaviour of the imported CollectionUtils factories. Their results must equal
 * plain collections built here and reject writes. Duplicates must collapse, with the last map
 * value winning. Key and value arrays of unequal length must be rejected, and results must stay
 * correct with 40 entries.
 */
package com.jalveria.systeminfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.common.util.CollectionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CollectionUtilsTest {
    /**
     * Builds the expected set with HashSet, so duplicates collapse and equality ignores order;
     * unqualified setOf calls in this class mean this helper.
     */
    static Set<Object> setOf(Object... elements) {
        return new HashSet<>(Arrays.asList(elements));
    }

    @Test
    public void factoriesReturnUnmodifiableCollections() {
        List list = CollectionUtils.listOf("x");
        assertEquals(Collections.singletonList("x"), list);
        Map six = CollectionUtils.mapOf("a", 1, "b", 2, "c", 3, "d", 4, "e", 5, "f", 6);
        Map<Object, Object> expected = new HashMap<>();
        // Keys a to f map to 1 to 6: for i = 2, 'a' + 2 is 'c', which gets the value 3.
        for (int i = 0; i < 6; i++) expected.put(String.valueOf((char) ('a' + i)), i + 1);
        assertEquals(expected, six);
        assertEquals(expected, CollectionUtils.mapOfKeyValueArrays(new Object[] {"a", "b", "c", "d", "e", "f"}, new Object[] {1, 2, 3, 4, 5, 6}));
        assertEquals(Collections.singletonMap("a", 1), CollectionUtils.mapOfKeyValueArrays(new Object[] {"a"}, new Object[] {1}));
        assertEquals(setOf(), CollectionUtils.setOf(new Object[0]));
        assertEquals(setOf(1), CollectionUtils.setOf(new Object[] {1}));
        // Duplicates collapse, so 1, 2, 3, 1 equals {1, 2, 3}.
        assertEquals(setOf(1), CollectionUtils.setOf(1, 1));
        assertEquals(setOf(1, 2), CollectionUtils.setOf(1, 2, 2));
        assertEquals(setOf(1, 2, 3), CollectionUtils.setOf(1, 2, 3, 1));
        assertEquals(setOf(1, 2, 3, 4), CollectionUtils.setOf(1, 2, 3, 4, 4));
        Set set = CollectionUtils.setOf(1, 2, 3);
        // Each write throws UnsupportedOperationException, so all three results are read-only.
        assertThrows(UnsupportedOperationException.class, () -> list.add("y"));
        assertThrows(UnsupportedOperationException.class, () -> six.put("g", 7));
        assertThrows(UnsupportedOperationException.class, () -> set.add(4));
    }

    @Test
    public void unequalKeyAndValueArraysAreRefused() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> CollectionUtils.mapOfKeyValueArrays(new Object[] {"a", "b"}, new Object[] {1}));
        // The message gives the key count before the value count.
        assertEquals("Key and values array lengths not equal: 2 != 1", e.getMessage());
    }

    @Test
    public void duplicateKeysKeepTheLastValue() {
        // The last value wins: six values for a leave 6, and two leave 2.
        assertEquals(Collections.singletonMap("a", 6), CollectionUtils.mapOf("a", 1, "a", 2, "a", 3, "a", 4, "a", 5, "a", 6));
        assertEquals(Collections.singletonMap("a", 2), CollectionUtils.mapOfKeyValueArrays(new Object[] {"a", "a"}, new Object[] {1, 2}));
    }

    @Test
    public void moreThanThirtyTwoEntriesUseHashContainers() {
        Object[] keys = new Object[40];
        Object[] values = new Object[40];
        Map<Object, Object> expected = new HashMap<>();
        for (int i = 0; i < 40; i++) {
            // i % 35 repeats keys 0 to 4 for i = 35 to 39, so 35 distinct keys remain and keys 0
            // to 4 end up holding 35 to 39.
            keys[i] = i % 35;
            values[i] = i;
            expected.put(i % 35, i);
        }
        Map map = CollectionUtils.mapOfKeyValueArrays(keys, values);
        assertEquals(expected, map);
        // setOf over the 40 keys keeps only the 35 distinct ones.
        assertEquals(expected.keySet(), CollectionUtils.setOf(keys));
        assertThrows(UnsupportedOperationException.class, () -> map.clear());
        // values holds 40 distinct integers, and the set built from them must also be read-only.
        assertThrows(UnsupportedOperationException.class, () -> CollectionUtils.setOf(values).clear());
    }
}
