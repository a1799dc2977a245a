package com.app.util;

/**
 * The layer that owns a SampleList.
 */
public class Layer {
}
