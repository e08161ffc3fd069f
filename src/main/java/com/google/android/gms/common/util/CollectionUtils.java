/*
 * Builds small unmodifiable lists, sets and maps, picking the backing collection by size. Zero or
 * one element uses the Collections empty and singleton forms, and two to four set elements or the
 * six-pair map use ArraySet or ArrayMap. Larger inputs use ArraySet or ArrayMap up to 32 entries
 * and HashSet or HashMap above that. The varargs setOf and mapOfKeyValueArrays pass short inputs
 * on to the fixed-arity overloads. Every result throws UnsupportedOperationException if a caller
 * tries to change it.
 */
package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.ArraySet;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CollectionUtils {
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * Duplicate keys collapse and the later value wins, so the result can hold fewer than six
     * entries; the 6 is only a capacity hint.
     */
    public static Map mapOf(Object k1, Object v1, Object k2, Object v2, Object k3, Object v3, Object k4, Object v4, Object k5, Object v5, Object k6, Object v6) {
        Map map = new ArrayMap(6);
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
        map.put(k5, v5);
        map.put(k6, v6);
        return Collections.unmodifiableMap(map);
    }

    public static Map mapOfKeyValueArrays(Object[] keys, Object[] values) {
        // Unequal lengths fail before any map is built; for example, 3 keys and 2 values give the
        // message "3 != 2".
        checkSameLength(keys, values);
        int length = keys.length;
        switch (length) {
            case 0:
                return mapOf();
            case 1:
                return mapOf(keys[0], values[0]);
            default:
                // With capacity equal to the entry count and load factor 1.0, the HashMap
                // threshold is at least that count, so filling it never triggers a resize.
                Map map = length <= 32 ? new ArrayMap(length) : new HashMap(length, 1.0f);
                for (int i = 0; i < length; i++) {
                    map.put(keys[i], values[i]);
                }
                return Collections.unmodifiableMap(map);
        }
    }

    public static Set setOf() {
        return Collections.emptySet();
    }

    public static Set setOf(Object e1, Object e2) {
        // Equal elements collapse, so setOf(a, a) yields a one-element set.
        Set set = new ArraySet(2);
        set.add(e1);
        set.add(e2);
        return Collections.unmodifiableSet(set);
    }

    public static Set setOf(Object e1, Object e2, Object e3) {
        Set set = new ArraySet(3);
        set.add(e1);
        set.add(e2);
        set.add(e3);
        return Collections.unmodifiableSet(set);
    }

    public static Set setOf(Object e1, Object e2, Object e3, Object e4) {
        Set set = new ArraySet(4);
        set.add(e1);
        set.add(e2);
        set.add(e3);
        set.add(e4);
        return Collections.unmodifiableSet(set);
    }

    public static Set setOf(Object... elements) {
        switch (elements.length) {
            case 0:
                return setOf();
            case 1:
                return setOf(elements[0]);
            case 2:
                return setOf(elements[0], elements[1]);
            case 3:
                return setOf(elements[0], elements[1], elements[2]);
            case 4:
                return setOf(elements[0], elements[1], elements[2], elements[3]);
            default:
                // Duplicates collapse in either set type, so the size can be smaller than
                // elements.length.
                Set set = elements.length <= 32 ? new ArraySet(Arrays.asList(elements)) : new HashSet(Arrays.asList(elements));
                return Collections.unmodifiableSet(set);
        }
    }

    public static Map mapOf() {
        return Collections.emptyMap();
    }

    public static Map mapOf(Object key, Object value) {
        return Collections.singletonMap(key, value);
    }

    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }

    private static void checkSameLength(Object[] keys, Object[] values) {
        if (keys.length != values.length) {
            throw new IllegalArgumentException("Key and values array lengths not equal: " + keys.length + " != " + values.length);
        }
    }
}
