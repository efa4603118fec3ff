package com.selbelor.base.core.exception;

/**
 * Stand-in for the base framework's business error; its message reaches the caller.
 */
public class CommonException extends RuntimeException {

    public CommonException(String message) {
        super(message);
    }
}
