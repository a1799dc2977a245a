package exir.pageManager;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps a list's touches in the list, so it scrolls inside the scrolling form.
 */
public class TouchListener implements View.OnTouchListener {

    public TouchListener(FormPortlet form) {
    }

    public boolean onTouch(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
