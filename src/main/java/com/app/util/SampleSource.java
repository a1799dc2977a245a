package com.app.util;

/**
 * The image or other source that a Sample was taken from.
 */
public interface SampleSource {
}
