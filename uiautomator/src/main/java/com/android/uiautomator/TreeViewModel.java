/*
 * Wraps a UI hierarchy model fetched from the device named at construction, and hands out its
 * nodes with XPaths attached. The constructor stores the device name in the static targetDevice
 * before calling UiAutomatorHelper.getCurModel, which reads it, so that order matters; on failure
 * the trace is printed and model stays null.
 */
package com.android.uiautomator;

import com.android.uiautomator.tree.BasicTreeNode;
import com.android.uiautomator.tree.UiNode;

import java.util.ArrayList;
import java.util.List;

public class TreeViewModel {

    public UiAutomatorModel model = null;
    public static String targetDevice = "";

    public TreeViewModel(String deviceName) {
        try {
        	TreeViewModel.targetDevice = deviceName;
        	model = UiAutomatorHelper.getCurModel();

       } catch (UiAutomatorHelper.UiAutomatorException e) {
            e.printStackTrace();
        }
    }
    public UiNode getRootNode() {
    	if (model == null)
    		return null;
        return (UiNode) model.getAllNodes().get(0);
    }

    public List<UiNode> getAllNode() {
        List<UiNode> nodeList = new ArrayList<UiNode>();
    	if (model == null)
    		return nodeList;
        for (BasicTreeNode bTreeNode : model.getAllNodes()) {
            UiNode node = (UiNode) bTreeNode;
            // The XPath is recomputed on every call and stored on the node itself, so each node
            // leaves with its path set.
            node.setXPath(TextUtils.computeXPath(node));
            nodeList.add(node);

        }
        return nodeList;
    }
}
