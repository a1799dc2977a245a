package com.app.data;

/**
 * Stored int values by resource id, handed in by the caller of IterHelper.resolveValue.
 */
public interface ValueStore {
    
    /**
     * Returns the stored value, or defaultValue when none is stored; never null.
     */
    Integer lookup(int key, int defaultValue);
}
