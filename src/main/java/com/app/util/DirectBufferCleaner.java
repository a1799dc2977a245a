/*
 * Frees a direct ByteBuffer's native memory immediately by reflectively calling its cleaner()
 * method, then clean() on the object it returns. It is packaged as a PrivilegedExceptionAction
 * whose run always returns null.
 */
package com.app.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.PrivilegedExceptionAction;

final class DirectBufferCleaner implements PrivilegedExceptionAction {
    
    final ByteBuffer buffer;
    
    DirectBufferCleaner(ByteBuffer buffer) {
        this.buffer = buffer;
    }
    
    @Override
    public Object run() throws IllegalAccessException, InvocationTargetException {
        try {
            final Method cleanerMethod;
            // A buffer class without a public cleaner method throws NoSuchMethodException, which
            // is caught below, so nothing happens.
            cleanerMethod = buffer.getClass().getMethod("cleaner");
            cleanerMethod.setAccessible(true);
            final Object cleaner = cleanerMethod.invoke(buffer);
            if (cleaner != null) {
                cleaner.getClass().getMethod("clean").invoke(cleaner);
            }
        } catch (NoSuchMethodException e) {
            // buffers without a cleaner are left alone
        }
        return null;
    }
}
