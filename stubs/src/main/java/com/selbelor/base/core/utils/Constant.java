package com.selbelor.base.core.utils;

/**
 * Stand-in for the base framework's constants.
 */
public final class Constant {

    public static final Integer YES_INT = 1;
    public static final Integer NO_INT = 0;

    private Constant() {
    }
}
