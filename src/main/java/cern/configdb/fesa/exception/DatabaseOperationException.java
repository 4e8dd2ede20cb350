/*
 * Checked exception with no message or fields of its own.
 */
package cern.configdb.fesa.exception;

public class DatabaseOperationException extends Exception {}
