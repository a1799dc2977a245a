package com.ralvivik.mobile.portal.engine;

/**
 * What a page builder puts into a master-list page's container: the service's text, its video or
 * a host for its ad.
 */
public enum PageBuildMode {
    TEXT, VIDEO, AD
}
