/*
 * Declares child selection within a collection: each selectChild method takes the collection's
 * selector plus a description, instance index or text, and returns a boolean.
 */
package com.android.uiautomator.stub;

public interface IUiCollection extends IUiObject {
    void useUiCollectionSelector(UiSelector selector);

    boolean selectChildByDescription(UiSelector collectionSelector,String contentDescription);

    boolean selectChildByInstance(UiSelector collectionSelector,int instance);

    boolean selectChildByText(UiSelector collectionSelector,String text);

    int getChildCount(UiSelector collectionSelector);
}
