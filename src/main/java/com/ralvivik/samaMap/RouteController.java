package com.ralvivik.samaMap;

/**
 * The page that routes between the points picked on the map.
 */
public interface RouteController {
}
