/*
 * Collects up to four match criteria (text, description, class name and instance) through setters
 * that each return the same selector, so calls chain, and gives them back through plain getters.
 */
package com.android.uiautomator.stub;

import java.io.Serializable;

/**
 * The criteria that pick a UI object on the device. Each builder call sets one and returns the
 * selector; the side that receives it reads them back. Serializable, so it can cross the LipeRMI
 * link.
 */
public class UiSelector implements Serializable {
    /**
     * The string criteria stay null until their setter runs, so a getter returns null for any
     * criterion never set; a second call replaces the first value.
     */
    private String text = null;
    private String description = null;
    private String className = null;
    /**
     * Defaults to 0, so a selector without an instance call reports 0; no range is checked, and a
     * negative value is kept as given.
     */
    private int instance = 0;

    public UiSelector text(String text) {
        this.text = text;
        return this;
    }

    public UiSelector description(String description) {
        this.description = description;
        return this;
    }

    public UiSelector className(String className) {
        this.className = className;
        return this;
    }

    public UiSelector instance(int instance) {
        this.instance = instance;
        return this;
    }

    public String getText() {
        return text;
    }

    public String getDescription() {
        return description;
    }

    public String getClassName() {
        return className;
    }

    public int getInstance() {
        return instance;
    }
}
