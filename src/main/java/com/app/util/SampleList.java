/*
 * A typed wrapper over an ArrayList of Sample objects tied to an owning Layer, iterable so it
 * works in for-each loops. EMPTY has no owner and capacity 0.
 */
package com.app.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SampleList implements Iterable {
    
    public static final SampleList EMPTY = new SampleList();
    private final List items;
    private final Layer owner;
    private SampleList() {
        this(0, null);
    }
    /**
     * size is only the initial capacity; the list starts empty either way.
     */
    public SampleList(int size, Layer layer) {
        items = new ArrayList(size);
        owner = layer;
    }
    public SampleList(Layer layer) {
        this(10, layer);
    }
    
    public int size() {
        return items.size();
    }
    
    public Sample get(int index) {
        // Throws IndexOutOfBoundsException outside 0..size()-1.
        return (Sample) items.get(index);
    }
    
    public void add(Sample sample) {
        items.add(sample);
    }
    
    public boolean isEmpty() {
        return items.isEmpty();
    }
    
    public Iterator iterator() {
        return items.iterator();
    }
    
    public String toString() {
        return items.toString();
    }
}
