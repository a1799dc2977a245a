/*
 * Holds one sample: a level, key label, tag and SampleSource fixed at construction, plus a scale
 * and duration set through chaining setters that return this. toString prints level, label, scale
 * and duration in parentheses, e.g. (3,key,1.5,200).
 */
package com.app.util;

public class Sample {
    
    private static final Defaults defaults = new Defaults();
    private static final Fallback fallback = new Fallback();
    /**
     * scale and duration stay 0 until set.
     */
    private double scale;
    
    private long duration;
    
    protected int level;
    
    final SampleSource source;
    private final String label;
    private final Label tag;
    /**
     * The key argument is stored as label, and image is stored as source.
     */
    public Sample(int level, String key, Label tag, SampleSource image) {
        
        this.level = level;
        this.label = key;
        this.source = image;
        this.tag = tag;
    }
    
    public double getScale() {
        return scale;
    }
    
    public Sample setScale(double zoom) {
        this.scale = zoom;
        return this;
    }
    
    public Sample setDuration(long duration) {
        this.duration = duration;
        return this;
    }
    
    public long getDuration() {
        return duration;
    }
    
    public SampleSource getSource() {
        return source;
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(level).append(',');
        sb.append(label).append(',');
        sb.append(scale).append(',');
        sb.append(duration).append(')');
        return sb.toString();
    }
}
