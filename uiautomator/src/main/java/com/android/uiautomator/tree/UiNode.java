/*
 * Ties a tree node to the attribute map of its dump element, plus an XPath that stays null until
 * setXPath stores one.
 */
package com.android.uiautomator.tree;

import java.util.Map;

/**
 * One element of the UI dump, with its XML attributes.
 */
public class UiNode extends BasicTreeNode {

    private final Map<String, String> attributes;
    private String xpath = null;

    public UiNode(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    /**
     * The "class" attribute, or null for an element without one, such as the dump's root.
     */
    public String getNClass() {
        return attributes.get("class");
    }

    public String getXPath() {
        return xpath;
    }

    public void setXPath(String xpath) {
        this.xpath = xpath;
    }

    /**
     * Two nodes are equal when their attributes are; the tree around them and the XPath are not
     * compared.
     */
    @Override
    public boolean equals(Object obj) {
        // Maps compare by entries, so two elements with the same attributes in different places
        // are equal; the instanceof check keeps plain BasicTreeNodes unequal.
        return obj instanceof UiNode && attributes.equals(((UiNode) obj).attributes);
    }

    @Override
    public int hashCode() {
        // Hashes the same map that equals compares, so equal nodes count as one key in a HashMap
        // or HashSet.
        return attributes.hashCode();
    }
}
