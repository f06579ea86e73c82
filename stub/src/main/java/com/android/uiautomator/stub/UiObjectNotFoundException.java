/*
 * A checked exception that carries only a message, passed on to Exception, to report that a
 * selector matched nothing.
 */
package com.android.uiautomator.stub;

/**
 * Tells that no UI object matched a selector. Exceptions are Serializable, so it can cross the
 * LipeRMI link.
 */
public class UiObjectNotFoundException extends Exception {
    public UiObjectNotFoundException(String message) {
        super(message);
    }
}
