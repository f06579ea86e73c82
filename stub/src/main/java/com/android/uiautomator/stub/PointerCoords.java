/*
 * Holds one pointer's position as two public float fields, so unlike Point it can carry fractions
 * of a pixel.
 */
package com.android.uiautomator.stub;

import java.io.Serializable;

/**
 * The coordinates of one pointer in a gesture; Serializable, so it can cross the LipeRMI link.
 */
public class PointerCoords implements Serializable {
    public float x;
    public float y;

    public PointerCoords(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
