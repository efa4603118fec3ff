/*
 * Empty class. SFFilePath holds one of these as its file type.
 */
package com.lorvirel.sf.store;

public class MimeType {
}
