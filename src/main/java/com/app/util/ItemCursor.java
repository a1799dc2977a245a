package com.app.util;

import java.util.Iterator;

/**
 * A one-pass cursor over items, drained by IterHelper.toSet.
 */
public interface ItemCursor extends Iterator {
}
