/*
 * Declares an empty public class with no members or annotations.
 */
package com.selbelor.config;

public class AopConfig {
}
