/*
 * Unit tests for helpers in com.app.util. They cover resolving a value through a ValueStore,
 * draining an ItemCursor into a set, value equality and printing of Label, Sample and SampleList,
 * and freeing a direct ByteBuffer through DirectBufferCleaner.
 */
package com.app.util;

import static org.junit.Assert.*;

import com.app.data.ValueStore;

import java.lang.management.BufferPoolMXBean;
import java.lang.management.ManagementFactory;
import java.nio.ByteBuffer;
import java.security.AccessController;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import org.junit.Test;

public class UtilTest {

    @Test
    public void resolveValueReadsTheStoreOnlyForDefinedIds() {
        // Answers 42 for one key only and the caller's default for any other.
        ValueStore store = new ValueStore() {
            public Integer lookup(int key, int defaultValue) {
                return key == 0x7f070010 ? 42 : defaultValue;
            }
        };
        assertEquals(42, IterHelper.resolveValue(store, 0x7f070010, 5));
        assertEquals(5, IterHelper.resolveValue(store, 0x7f070011, 5));
        // Throws on any lookup, so the next two asserts prove that ids 0 and 0x7f000000 return the
        // default without reaching the store.
        ValueStore failing = new ValueStore() {
            public Integer lookup(int key, int defaultValue) {
                throw new AssertionError("undefined id reached the store");
            }
        };
        assertEquals(5, IterHelper.resolveValue(failing, 0, 5));
        assertEquals(5, IterHelper.resolveValue(failing, 0x7f000000, 5));
    }

    @Test
    public void toSetDrainsTheCursorAndCollapsesDuplicates() {
        // The duplicate "a" must collapse to one element, and the cursor must be fully consumed
        // afterwards.
        final Iterator it = Arrays.asList("a", "b", "a").iterator();
        ItemCursor cursor = new ItemCursor() {
            public boolean hasNext() { return it.hasNext(); }
            public Object next() { return it.next(); }
        };
        assertEquals(new HashSet(Arrays.asList("a", "b")), IterHelper.toSet(cursor));
        assertFalse(cursor.hasNext());
    }

    @Test
    public void recordsCompareAndPrint() {
        assertEquals(Label.EMPTY, new Label(0, ""));
        assertNotEquals(Label.EMPTY, new Label(1, ""));
        assertEquals(new Label(2, "x").hashCode(), new Label(2, "x").hashCode());
        Sample sample = new Sample(3, "k", Label.EMPTY, null).setScale(1.5).setDuration(40);
        // The printed fields are id, key, scale and duration; neither the label nor the null
        // argument appears.
        assertEquals("(3,k,1.5,40)", sample.toString());
        SampleList list = new SampleList(null);
        list.add(sample);
        assertSame(sample, list.get(0));
        assertSame(sample, list.iterator().next());
        assertTrue(SampleList.EMPTY.isEmpty());
    }

    @Test
    public void cleanerFreesADirectBuffer() throws Exception {
        // Finds the JVM's buffer pool named "direct", which counts the memory held by direct
        // buffers.
        BufferPoolMXBean direct = null;
        for (BufferPoolMXBean pool : ManagementFactory.getPlatformMXBeans(BufferPoolMXBean.class))
            if (pool.getName().equals("direct"))
                direct = pool;
        ByteBuffer buffer = ByteBuffer.allocateDirect(1 << 20);
        long used = direct.getMemoryUsed();
        // Running the cleaner must drop the pool's usage by exactly the buffer's 1,048,576 bytes.
        AccessController.doPrivileged(new DirectBufferCleaner(buffer));
        assertEquals(used - (1 << 20), direct.getMemoryUsed());
        // a heap buffer has no cleaner and is left alone
        assertNull(new DirectBufferCleaner(ByteBuffer.allocate(8)).run());
    }
}
