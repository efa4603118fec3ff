package com.selbelor.base.core.exception;

import com.selbelor.base.core.entity.ResponseResult;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Stand-in for the base framework's handler: a CommonException answers a failed ResponseResult with its message.
 */
@RestControllerAdvice
public class CommonExceptionAdvice {

    @ExceptionHandler(CommonException.class)
    public ResponseResult<Object> handle(CommonException e) {
        return ResponseResult.fail(e.getMessage());
    }
}
