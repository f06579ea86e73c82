/*
 * Copies the hierarchy dump from a fixed device path into a fresh local temp file with adb pull,
 * parses it into a UiAutomatorModel, then removes the device copy with adb shell rm. getCurModel
 * must run first, since it sets the static acmd prefix that both adb helpers read. Each failure up
 * to and including parsing is rethrown as UiAutomatorException with a message naming the stage.
 */
package com.android.uiautomator;

import java.io.File;
import java.io.IOException;

/**
 * Pulls the UI hierarchy dump from the device over adb and parses it into a model.
 */
public class UiAutomatorHelper {
    public static class UiAutomatorException extends Exception {
        public UiAutomatorException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    private final static String TAG = UiAutomatorHelper.class.getSimpleName();
    private final static int XML_CAPTURE_TIMEOUT_SEC = 40;
    private final static String UIDUMP_DEVICE_PATH = "/sdcard/expDroid/uidump.xml";
    private static String acmd = "";

    public static UiAutomatorModel getCurModel() throws UiAutomatorException {
        // With targetDevice "" the prefix is "adb " and with "abc" it is "adb -s abc"; the double
        // space that the empty case leaves before "pull" is absorbed by execCommand's whitespace
        // split.
        acmd = "adb " + (TreeViewModel.targetDevice.equals("") ? "" : "-s " + TreeViewModel.targetDevice);
        File tmpSnapShotDir = null;
        File xmlDumpFile = null;
        try {
            // A unique name is reserved as a file, then deleted and recreated as a directory.
            tmpSnapShotDir = File.createTempFile("uiautomatorviewer_", "");
            tmpSnapShotDir.delete();
            if (!tmpSnapShotDir.mkdirs()) {
                throw new IOException("Failed to mkdir");
            }
            xmlDumpFile = File.createTempFile("dump_", ".uix", tmpSnapShotDir);
        } catch (Exception e) {
            String errorMsg = "Error while creating temporary file to save snapshot: " + e.getMessage();
            throw new UiAutomatorException(errorMsg, e);
        }
        tmpSnapShotDir.deleteOnExit();
        xmlDumpFile.deleteOnExit();

        try {
            // A failed pull throws here, before the empty local file would be parsed.
            getUiHierarchyFile(xmlDumpFile);
        } catch (Exception e) {
            String errorMsg = "Error while obtaining UI hierarchy XML file: " + e.getMessage();
            throw new UiAutomatorException(errorMsg, e);
        }

        UiAutomatorModel model;
        try {
            model = new UiAutomatorModel(xmlDumpFile);
        } catch (Exception e) {
            String errorMsg = "Error while parsing UI hierarchy XML file: " + e.getMessage();
            throw new UiAutomatorException(errorMsg, e);
        }

        // Reached only after a successful parse, so the device copy is kept whenever an earlier
        // step throws.
        rmDumpFile();
        return model;
    }

    private static void getUiHierarchyFile(File xmlDumpFile) throws IOException {
        // Retrieve file to local disk
        String pullComm = acmd + " pull " + UIDUMP_DEVICE_PATH;
        TextUtils.execCommand(pullComm, xmlDumpFile.getAbsolutePath());
    }

    private static void rmDumpFile() {
        String rmComm = acmd + " shell rm " + UIDUMP_DEVICE_PATH;
        try {
            TextUtils.execCommand(rmComm);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
