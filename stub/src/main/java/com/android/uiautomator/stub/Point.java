/*
 * Holds a screen point as two public int fields, set by the constructor and open to change after.
 */
package com.android.uiautomator.stub;

import java.io.Serializable;

/**
 * A point on the screen, in pixels; Serializable, so it can cross the LipeRMI link.
 */
public class Point implements Serializable {
    public int x;
    public int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
