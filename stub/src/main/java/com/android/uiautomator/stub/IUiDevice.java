/*
 * Describes a serializable device handle built on the LipeRMI library, covering key presses, taps
 * and swipes, rotation, screen power, screenshots, window and idle waits, and named watchers. Only
 * the rotation, screen power, sleep, wake and recent-apps methods declare LipeRMIException, so
 * callers of those must catch it or pass it on. The other methods return a boolean, a value or
 * nothing.
 */
package com.android.uiautomator.stub;

import java.io.File;
import java.io.Serializable;

import net.sf.lipermi.exception.LipeRMIException;

public interface IUiDevice extends Serializable{
    /**
     * Port 8998 is a compile-time constant, so every class compiled against this interface reads
     * the same value.
     */
    public static final int UIAUTOMATOR_RMI_PORT = 8998;


    void clearLastTraversedText();
    boolean click(int x, int y);
    void dumpWindowHierarchy(String fileName);
    void freezeRotation() throws LipeRMIException;
    String getCurrentActivityName();
    String getCurrentPackageName();
    int getDisplayHeight();
    int getDisplayRotation();
    Point getDisplaySizeDp();
    int getDisplayWidthDp();
    int getDisplayHeightDp();
    int getDisplayWidth();
    String getLastTraversedText();
    String getProductName();
    boolean hasAnyWatcherTriggered();
    boolean hasWatcherTriggered(String watcherName);
    boolean isNaturalOrientation();
    boolean isScreenOn() throws LipeRMIException;
    boolean pressBack();
    boolean pressDPadCenter();
    boolean pressDPadDown();
    boolean pressDPadLeft();
    boolean pressDPadRight();
    boolean pressDPadUp();
    boolean pressDelete();
    boolean pressEnter();
    boolean pressHome();
    boolean pressKeyCode(int keyCode);
    boolean pressKeyCode(int keyCode, int metaState);
    boolean pressMenu();
    boolean pressRecentApps() throws LipeRMIException;
    boolean pressSearch();

    void removeWatcher(String name);
    void resetWatcherTriggers();

    void runWatchers();

    void setOrientationLeft() throws LipeRMIException;

    void setOrientationNatural() throws LipeRMIException;
    void setOrientationRight() throws LipeRMIException;
    void sleep() throws LipeRMIException;
    boolean swipe(int startX, int startY, int endX, int endY, int steps);
    /**
     * Overload of swipe that follows a path of points rather than one start and end, and takes a
     * step count per segment as its second argument.
     */
    boolean swipe(Point[] segments, int segmentSteps);
    boolean takeScreenshot(File storePath);
    boolean takeScreenshot(File storePath, float scale, int quality);
    void unfreezeRotation() throws LipeRMIException;
    void waitForIdle();
    void waitForIdle(long timeout);
    boolean waitForWindowUpdate(String packageName, long timeout);
    void wakeUp() throws LipeRMIException;
}
