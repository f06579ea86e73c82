/*
 * Holds a rectangle as four public int edges, set in left, top, right, bottom order; the
 * constructor does not check their order.
 */
package com.android.uiautomator.stub;

import java.io.Serializable;

/**
 * A rectangle on the screen, in pixels; Serializable, so it can cross the LipeRMI link.
 */
public class Rect implements Serializable {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Rect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
