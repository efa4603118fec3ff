/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorvirel.sf.attatch;

public class UrlSignature {
}
