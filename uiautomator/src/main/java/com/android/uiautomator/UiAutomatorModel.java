/*
 * Parses a UI dump with SAX inside the constructor, making a UiNode for each element and hanging
 * it under the node of the enclosing element. The handler's parent field tracks the element that
 * is open: startElement attaches the new node to it and makes the new node current, and endElement
 * steps back up to that node's parent. Every node except the root element's also goes into a flat
 * list in document order.
 */
package com.android.uiautomator;

import com.android.uiautomator.tree.BasicTreeNode;
import com.android.uiautomator.tree.UiNode;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

/**
 * The UI hierarchy parsed from a dump file: each element becomes a UiNode under its parent.
 */
public class UiAutomatorModel {

    private final List<BasicTreeNode> allNodes = new ArrayList<BasicTreeNode>();

    /**
     * Throws when the file is empty or not well-formed XML.
     */
    public UiAutomatorModel(File xmlDumpFile) throws Exception {
        SAXParserFactory.newInstance().newSAXParser().parse(xmlDumpFile, new DefaultHandler() {
            private UiNode parent = null;

            @Override
            public void startElement(String uri, String localName, String qName, Attributes attrs) {
                Map<String, String> attributes = new HashMap<String, String>();
                for (int i = 0; i < attrs.getLength(); i++) {
                    // Keys are qualified names, so a prefixed attribute is stored with its prefix.
                    attributes.put(attrs.getQName(i), attrs.getValue(i));
                }
                UiNode node = new UiNode(attributes);
                // The root element is left out of allNodes.
                if (parent != null) {
                    parent.addChild(node);
                    allNodes.add(node);
                }
                parent = node;
            }

            @Override
            public void endElement(String uri, String localName, String qName) {
                // For <hierarchy><node/></hierarchy>, closing node returns parent to hierarchy's
                // node, and closing hierarchy sets it to null, the root's getParent value.
                parent = (UiNode) parent.getParent();
            }
        });
    }

    /**
     * Every node below the root, in document order, so the first is the top view.
     */
    public List<BasicTreeNode> getAllNodes() {
        return allNodes;
    }
}
