package net.sf.lipermi.exception;

/**
 * Stands in for LipeRMI's exception of the same name, as LipeRMI can't be had here. A checked
 * exception, so a caller must handle it where IUiDevice declares it.
 */
public class LipeRMIException extends Exception {
}
