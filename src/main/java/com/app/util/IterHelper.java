/*
 * resolveValue reads an int from a ValueStore only when Keys reports the resource id as defined,
 * and otherwise returns defaultValue. toSet drains an ItemCursor into a HashSet, dropping
 * duplicates.
 */
package com.app.util;

import com.app.data.ValueStore;

import java.util.HashSet;
import java.util.Set;

public class IterHelper {
    
    public static int resolveValue(ValueStore store, int resourceId, int defaultValue) {
        if (Keys.isDefined(resourceId)) {
            return store.lookup(resourceId, defaultValue).intValue();
        } else {
            return defaultValue;
        }
    }
    
    public static Set toSet(ItemCursor iter) {
        Set set = new HashSet();
        while (iter.hasNext())
            set.add(iter.next());
        return set;
    }
}
