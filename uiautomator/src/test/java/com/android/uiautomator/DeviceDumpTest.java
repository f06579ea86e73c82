/*
 * Tests the dump jobs against device folders built on disk. Before each test the devices root is
 * wiped and the static target device reset; each test then writes the dumps it needs through
 * device() and checks what Main, TreeViewModel or UiAutomatorHelper made of them.
 */
package com.android.uiautomator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

/**
 * The jobs that pull the dump from a device, run against the adb stand-in in stubs/, which serves
 * each device from a folder under ADB_DEVICES (set by the build).
 */
public class DeviceDumpTest {

    private final static File DEVICES = new File(System.getenv("ADB_DEVICES"));
    private final static File SAMPLE_DUMP = new File("../stubs/uidump.xml");

    @Before
    public void removeDevices() {
        delete(DEVICES);
        // targetDevice is static, so without this reset a value set in one test would carry into
        // the next.
        TreeViewModel.targetDevice = "";
    }

    /**
     * Deletes depth first, because File.delete removes only empty folders; listFiles gives null
     * for a plain file or a missing path, which ends the descent.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * Makes a device with the given dump, or with none where it is null, and returns the dump's
     * place on it.
     */
    private static File device(String serial, String dump) throws IOException {
        // Each serial gets its own folder, with the dump at sdcard/expDroid/uidump.xml inside it.
        File file = new File(DEVICES, serial + "/sdcard/expDroid/uidump.xml");
        // Folders are made even when dump is null, so the device exists without a dump file.
        file.getParentFile().mkdirs();
        if (dump != null) {
            Files.writeString(file.toPath(), dump);
        }
        return file;
    }

    @Test
    public void mainPrintsEachNodeAndRemovesTheDump() throws Exception {
        File dump = device("emulator-5554", Files.readString(SAMPLE_DUMP.toPath()));
        // Standard output is swapped for a buffer and restored in finally, so a failing main does
        // not leave later tests printing into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String frame = "/android.widget.FrameLayout";
        // The two sibling LinearLayouts share a class, so they get indexes [1] and [2]; the lone
        // TextView, Button and ImageView get none.
        String[] expected = {
            "isLeaf: false class: android.widget.FrameLayout\nxpath: " + frame + "\n",
            "isLeaf: false class: android.widget.LinearLayout\nxpath: " + frame + "/android.widget.LinearLayout[1]\n",
            "isLeaf: true class: android.widget.TextView\nxpath: " + frame
                    + "/android.widget.LinearLayout[1]/android.widget.TextView\n",
            "isLeaf: false class: android.widget.LinearLayout\nxpath: " + frame + "/android.widget.LinearLayout[2]\n",
            "isLeaf: true class: android.widget.Button\nxpath: " + frame
                    + "/android.widget.LinearLayout[2]/android.widget.Button\n",
            "isLeaf: true class: android.widget.ImageView\nxpath: " + frame + "/android.widget.ImageView\n" };
        for (String lines : expected) {
            // Each block is checked with contains, so the order in which nodes are printed is not
            // asserted.
            assertTrue(printed.toString(), printed.toString().contains(lines));
        }
        // A successful run must remove the dump from the device.
        assertFalse(dump.exists());
    }

    @Test
    public void treeViewModelReadsTheNamedDevice() throws Exception {
        device("emulator-5554", Files.readString(SAMPLE_DUMP.toPath()));
        device("emulator-5556", null);

        TreeViewModel model = new TreeViewModel("emulator-5554");
        assertEquals("android.widget.FrameLayout", model.getRootNode().getNClass());
        // Six matches the number of blocks the first test expects from the same sample dump,
        // although a second device exists.
        assertEquals(6, model.getAllNode().size());

        TreeViewModel noDump = new TreeViewModel("emulator-5556");
        // A device folder without a dump must give an empty node list and a null root rather than
        // an exception.
        assertTrue(noDump.getAllNode().isEmpty());
        assertNull(noDump.getRootNode());
    }

    @Test
    public void malformedDumpThrowsAndStaysOnTheDevice() throws Exception {
        // Both elements are left open, so the parser reaches end of file inside them and throws.
        File dump = device("emulator-5554", "<hierarchy rotation=\"0\"><node class=\"a\">");
        try {
            UiAutomatorHelper.getCurModel();
            fail("a malformed dump was parsed");
        } catch (UiAutomatorHelper.UiAutomatorException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Error while parsing"));
        }
        // The failed parse must leave the dump on the device, unlike the successful run in the
        // first test.
        assertTrue(dump.exists());
    }
}
