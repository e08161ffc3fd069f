/* Stand-in for the support library's array map (obfuscated name a): wraps android.util.ArrayMap. */
package android.support.v4.g;

import android.util.ArrayMap;

import java.util.AbstractMap;
import java.util.Set;

public class a extends AbstractMap {
    private final ArrayMap map;

    public a(int capacity) {
        map = new ArrayMap(capacity);
    }

    @Override
    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }
}
