package com.app.util;

public final class Keys {
    
    /**
     * A resource id is defined when its package and type bytes are set, e.g. 0x7f070010; 0 is
     * the id of no resource.
     */
    public static boolean isDefined(int resourceId) {
        return (resourceId & 0xff000000) != 0 && (resourceId & 0x00ff0000) != 0;
    }
}
