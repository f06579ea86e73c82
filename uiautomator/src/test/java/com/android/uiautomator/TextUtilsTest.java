/*
 * Checks TextUtils.computeXPath on a small dump parsed by UiAutomatorModel, and TextUtils.equals
 * on null, equal and differing character sequences.
 */
package com.android.uiautomator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.uiautomator.tree.BasicTreeNode;
import com.android.uiautomator.tree.UiNode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TextUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void computeXPathIndexesOnlySiblingsOfOneClassAndStopsAtAClasslessNode() throws Exception {
        File dump = folder.newFile("uidump.xml");
        // In document order the listed nodes are List, Text, Button, Text, a classless node and
        // Check, at positions 0 to 5; the hierarchy root is not in the list.
        Files.writeString(dump.toPath(), "<hierarchy rotation=\"0\"><node class=\"List\">"
                + "<node index=\"0\" class=\"Text\"/><node index=\"1\" class=\"Button\"/>"
                + "<node index=\"2\" class=\"Text\"><node><node class=\"Check\"/></node></node>"
                + "</node></hierarchy>");
        List<BasicTreeNode> nodes = new UiAutomatorModel(dump).getAllNodes();

        assertEquals("/List", TextUtils.computeXPath((UiNode) nodes.get(0)));
        // The two Text children of List share a class, so they are numbered [1] and [2] in child
        // order; the lone Button gets no index.
        assertEquals("/List/Text[1]", TextUtils.computeXPath((UiNode) nodes.get(1)));
        assertEquals("/List/Button", TextUtils.computeXPath((UiNode) nodes.get(2)));
        assertEquals("/List/Text[2]", TextUtils.computeXPath((UiNode) nodes.get(3)));
        // Check's parent has no class, so the path stops there and begins at Check; node 4 itself
        // is not asserted.
        assertEquals("/Check", TextUtils.computeXPath((UiNode) nodes.get(5)));
    }

    @Test
    public void equalsComparesCharacters() {
        String text = "Save";
        assertTrue(TextUtils.equals(text, text));
        assertTrue(TextUtils.equals(null, null));
        assertFalse(TextUtils.equals(text, null));
        assertFalse(TextUtils.equals(null, text));
        // A value of a different length must compare unequal.
        assertFalse(TextUtils.equals(text, "Saved"));
        // A StringBuilder with the same characters counts as equal, so the comparison goes by
        // characters rather than by String.equals.
        assertTrue(TextUtils.equals(text, new StringBuilder("Save")));
        assertFalse(TextUtils.equals(text, new StringBuilder("Sale")));
    }
}
