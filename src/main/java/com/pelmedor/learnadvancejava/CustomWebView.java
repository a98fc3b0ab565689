/*
 * Lets an activity watch gestures on a web page without taking them from it: a detector given
 * through setGestureDetector sees each touch first, then the WebView handles the same event.
 */
package com.pelmedor.learnadvancejava;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView that also hands each touch event to a GestureDetector.
 */
public class CustomWebView extends WebView {
    private GestureDetector gestureDetector;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null)
            gestureDetector.onTouchEvent(event);
        // The detector's result is ignored, so scrolling and link taps still reach the page after
        // a fling is recognised.
        return super.onTouchEvent(event);
    }
}
