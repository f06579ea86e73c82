/*
 * Links nodes into a tree: addChild sets the child's parent and appends it to this node's list,
 * and the getters read both back.
 */
package com.android.uiautomator.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree: its parent, and its children in the order they were added.
 */
public class BasicTreeNode {

    private BasicTreeNode parent = null;
    private final List<BasicTreeNode> children = new ArrayList<BasicTreeNode>();

    /**
     * Hangs the child under this node, after the children already there.
     */
    public void addChild(BasicTreeNode child) {
        // A node already under another parent gets a new parent but stays in the old parent's list
        // too.
        child.parent = this;
        children.add(child);
    }

    public BasicTreeNode getParent() {
        return parent;
    }

    public int getChildCount() {
        return children.size();
    }

    public List<BasicTreeNode> getChildrenList() {
        // Returns the live list, so changes made through it change this node's children.
        return children;
    }

    public boolean hasChild() {
        return !children.isEmpty();
    }
}
