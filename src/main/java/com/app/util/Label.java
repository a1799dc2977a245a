/*
 * An immutable pair of priority and text with value equality. A priority of 0 with empty text
 * collapses to the same empty state as the shared EMPTY instance.
 */
package com.app.util;

public class Label {
    
    public static final Label EMPTY = new Label();
    private boolean empty;
    private int priority;
    private String text;
    private Label() {
        reset();
    }
    public Label(int priority, String text) {
        // text must be non-null, since isEmpty is called on it.
        if (text.isEmpty() && priority == 0) {
            reset();
        } else {
            empty = false;
            this.priority = priority;
            this.text = text;
        }
    }
    private void reset() {
        empty = true;
        this.priority = 0;
        this.text = "";
    }
    public String getText() {
        return text;
    }
    @Override
    public boolean equals(Object other) {
        boolean result = false;
        if (other != null && getClass() == other.getClass()) {
            Label tag = (Label) other;
            // The empty flag needs no comparison: it is true exactly when priority is 0 and text
            // is empty.
            if (priority == tag.priority && (text == null ? tag.text == null : text.equals(tag.text))) {
                result = true;
            }
        }
        return result;
    }
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 83 * hash + priority;
        hash = 83 * hash + (text != null ? text.hashCode() : 0);
        return hash;
    }
    public String toString() {
        return priority + ": " + getText();
    }
}
