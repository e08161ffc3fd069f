package com.google.android.gms.common.util;

import android.util.ArraySet;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

/**
 * Array-backed Set for small inputs, handing on to android.util.ArraySet.
 */
public class a extends AbstractSet {
    private final ArraySet set;

    public a(int capacity) {
        set = new ArraySet(capacity);
    }

    public a(Collection elements) {
        set = new ArraySet(elements);
    }

    @Override
    public boolean add(Object element) {
        return set.add(element);
    }

    @Override
    public Iterator iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
