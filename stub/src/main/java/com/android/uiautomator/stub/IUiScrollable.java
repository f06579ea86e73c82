/*
 * Extends collection handling with scrolling and flinging of a list, and with searching for
 * children by text, description or selector. Setter and getter pairs hold the maximum search
 * swipes and the swipe dead zone percentage, and two setters choose horizontal or vertical
 * orientation. useUiScrollableSelector sets the list's selector in the same way the parent
 * interfaces set theirs.
 */
package com.android.uiautomator.stub;

public interface IUiScrollable extends IUiCollection {
    void useUiScrollableSelector(UiSelector selector);

    boolean ensureFullyVisible(IUiObject obj);

    boolean flingBackward();

    boolean flingForward();

    boolean flingToBeginning(int maxSwipes);

    boolean flingToEnd(int maxSwipes);

    /**
     * Redeclares the IUiCollection signature unchanged; the three-argument overloads add an
     * allowScrollSearch flag.
     */
    boolean selectChildByDescription(UiSelector collectionSelector, String contentDescription);

    boolean selectChildByDescription(UiSelector collectionSelector, String contentDescription, boolean allowScrollSearch);

    boolean selectChildByInstance(UiSelector collectionSelector, int instance);

    boolean selectChildByText(UiSelector collectionSelector, String text);

    boolean selectChildByText(UiSelector collectionSelector, String text, boolean allowScrollSearch);

    int getMaxSearchSwipes();

    double getSwipeDeadZonePercentage();

    boolean scrollBackward();

    boolean scrollBackward(int steps);

    boolean scrollDescriptionIntoView(String text);

    boolean scrollForward();

    boolean scrollForward(int steps);

    boolean scrollIntoView(IUiObject obj);

    boolean scrollIntoView(UiSelector selector);

    boolean scrollTextIntoView(String text);

    boolean scrollToBeginning(int maxSwipes, int steps);

    boolean scrollToBeginning(int maxSwipes);

    boolean scrollToEnd(int maxSwipes);

    boolean scrollToEnd(int maxSwipes, int steps);

    void setAsHorizontalList();

    void setAsVerticalList();

    void setMaxSearchSwipes(int swipes);

    void setSwipeDeadZonePercentage(double swipeDeadZonePercentage);
}
