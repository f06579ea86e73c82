package com.android.uiautomator;

import com.android.uiautomator.tree.UiNode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextUtils {

    private final static String TAG = TextUtils.class.getSimpleName();

    /**
     * The convention for String.equals() follows: <a
     * href="http://java.sun.com/j2se/1.5.0/docs/api/java/lang/String.html#equals(java.lang.Object)"> doc</a>.
     * 
     * In summary: It is reflexive: for any reference value x, x.equals(x) should return true. Symmetric: for any
     * reference values x and y, x.equals(y) should return true if and only if y.equals(x) returns true. Transitive: for
     * any reference values x, y, and z, if x.equals(y) returns true and y.equals(z) returns true, then x.equals(z) also
     * returns true. Consistent: for any reference values x and y, multiple invocations of x.equals(y) consistently
     * return true or consistently return false, provided no information used in equals comparisons on the objects is
     * modified. For any non null reference value x, x.equals(null) should return false.
     * 
     * http://en.wikipedia.org/wiki/Reflexive_relation http://en.wikipedia.org/wiki/Symmetric_relation
     * http://en.wikipedia.org/wiki/Transitive_relation
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        // The same reference, including both null, is equal.
        if (a == b) return true;
        int length;
        // Null on either side or differing lengths gives false.
        if (a != null && b != null && (length = a.length()) == b.length()) {
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Walks from the node up to the root, putting each step in front of the path. For example, the
     * second of two LinearLayout siblings under a FrameLayout root gives
     * "/FrameLayout/LinearLayout[2]".
     */
    public static String computeXPath(UiNode node) {
        String xpath = "";
        while (node != null) {
            // A null class stops the walk, and the path built so far is returned without its upper
            // steps.
            if (node.getNClass() == null) return xpath; // ignore any node without class
            String nClass = node.getNClass();
            UiNode parent = (UiNode) node.getParent();
            if (parent != null) {
                // An index is added only when siblings share the node's class. A class that occurs
                // once gets a bare step.
                if (parent.getChildCount() > 1) {
                    ArrayList<UiNode> nodesWithSameClass = new ArrayList<UiNode>();
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        UiNode child = (UiNode) parent.getChildrenList().get(i);
                        if (child == null) continue; // safeguard
                        String cClass = child.getNClass();
                        if (TextUtils.equals(cClass, nClass)) nodesWithSameClass.add(child);
                    }
                    if (nodesWithSameClass.size() == 1) {
                        xpath = "/" + nClass + xpath;
                    } else {
                        int i = 0;
                        for (; nodesWithSameClass.size() >= i; i++) {
                            UiNode tNode = nodesWithSameClass.get(i);
                            // The sibling is matched by UiNode.equals, not by reference.
                            if (tNode.equals(node)) {
                                // The pre-increment turns the 0-based list position into XPath's
                                // 1-based index.
                                xpath = "/" + nClass + "[" + ++i + "]" + xpath;
                                break;
                            }
                        }
                        if (i > nodesWithSameClass.size()) {
                            System.out.println("computeXPath: child not found from parent");
                            return "";
                        }
                    }
                } else {
                    xpath = "/" + nClass + xpath;
                }
                node = parent;
            } else {
                xpath = "/" + nClass + xpath;
                node = null;
            }
        }
        return xpath;
    }

    /**
     * Echoes the command, prints its output, waits for it to exit, and on a nonzero exit prints its
     * error stream and throws IOException. Interruption is only printed, not rethrown.
     */
    public static void execCommand(String command, String... args) throws IOException {

        Runtime runtime = Runtime.getRuntime();
        // The command is split on whitespace, as Runtime.exec(String) does, and each of args is
        // added whole, so a path containing spaces stays one argument.
        List<String> cmdarray = new ArrayList<String>(Arrays.asList(command.split("\\s+")));
        cmdarray.addAll(Arrays.asList(args));
        System.out.println(String.join(" ", cmdarray));
        Process proc = runtime.exec(cmdarray.toArray(new String[0]));
        try {
            // The output is read before waiting, so a command that writes much of it does not block.
            BufferedReader in = new BufferedReader(new InputStreamReader(proc.getInputStream()));
            StringBuffer stringBuffer = new StringBuffer();
            String line = null;
            while ((line = in.readLine()) != null) {
                stringBuffer.append(line + " ");
            }
            System.out.println(stringBuffer.toString());
            if (proc.waitFor() != 0) {
                System.err.println("exit value = " + proc.exitValue());
                StringBuffer errorMessage = new StringBuffer();
                in = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
                while ((line = in.readLine()) != null) {
                    errorMessage.append(line + " ");
                }

                System.out.println("error occured :" + errorMessage.toString());
                throw new IOException("exit value = " + proc.exitValue() + ": " + errorMessage.toString());
            }
        } catch (InterruptedException e) {
            System.err.println(e);
        } finally {
            try {
                // Runs on every path, including interruption, so the child process is always torn
                // down.
                proc.destroy();
            } catch (Exception e) {
            }
        }
    }
}
