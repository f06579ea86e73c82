package com.android.uiautomator;

import com.android.uiautomator.tree.UiNode;

/**
 * Prints the class and XPath of every node in the UI hierarchy of the current screen.
 */
public class Main {

    public static void main(String[] args) {
        // An empty device name leaves out "-s", so adb talks to its default device.
        TreeViewModel model = new TreeViewModel("");
        for (UiNode node : model.getAllNode()) {
            System.out.println("isLeaf: " + !node.hasChild() + " class: " + node.getNClass());
            System.out.println("xpath: " + node.getXPath());
        }
    }
}
