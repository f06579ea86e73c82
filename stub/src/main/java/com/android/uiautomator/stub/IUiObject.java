/*
 * Declares a serializable handle on one on-screen element, with queries of its state and bounds,
 * taps, drags, swipes, multi-touch gestures and text entry. The no-argument calls such as click
 * take no target of their own, and useUiObjectSelector is the only member shown that supplies one.
 * No method declares a throws clause. The clear, get and has trio exposes a
 * UiObjectNotFoundException as a value that callers query.
 */
package com.android.uiautomator.stub;

import java.io.Serializable;

public interface IUiObject extends Serializable
{
	void clearUiObjectNotFoundException();
	UiObjectNotFoundException getUiObjectNotFoundException();
	boolean hasUiObjectNotFoundException();
	void useUiObjectSelector(UiSelector selector);
	void clearTextField();
	boolean click();
	boolean clickAndWaitForNewWindow();
	boolean clickAndWaitForNewWindow(long timeout);
	boolean clickBottomRight();
	boolean clickTopLeft();
	/**
	 * The destination is another handle of this same type; the overload below takes screen
	 * coordinates instead.
	 */
	boolean dragTo(IUiObject destObj, int steps);
	boolean dragTo(int destX, int destY, int steps);
	boolean exists();
	Rect getBounds();
	boolean selectChild(UiSelector selector);
	int getChildCount();
	String getClassName();
	String getContentDescription();
	boolean selectFromParent(UiSelector selector);
	String getPackageName();
	String getText();
	Rect getVisibleBounds();
	boolean isCheckable();
	boolean isChecked();
	boolean isClickable();
	boolean isEnabled();
	boolean isFocusable();
	boolean isFocused();
	boolean isLongClickable();
	boolean isScrollable();
	boolean isSelected();
	boolean longClick();
	boolean longClickBottomRight();
	boolean longClickTopLeft();
	boolean performMultiPointerGesture(PointerCoords[]... touches);
	boolean performTwoPointerGesture(Point startPoint1, Point startPoint2, Point endPoint1, Point endPoint2, int steps);

	boolean pinchIn(int percent, int steps);

	boolean pinchOut(int percent, int steps);

	boolean setText(String text);

	boolean swipeDown(int steps);

	boolean swipeLeft(int steps);

	boolean swipeRight(int steps);

	boolean swipeUp(int steps);

	boolean waitForExists(long timeout);

	boolean waitUntilGone(long timeout);
}
