package com.selbelor.base.core.entity;

/**
 * Stand-in for the in-house base framework's reply envelope (the framework is not in this repository).
 */
public class ResponseResult<T> {

    private boolean success;
    private String message;
    private T data;

    public static <T> ResponseResult<T> success() {
        return success(null);
    }

    public static <T> ResponseResult<T> success(T data) {
        ResponseResult<T> result = new ResponseResult<>();
        result.success = true;
        result.message = "操作成功";
        result.data = data;
        return result;
    }

    public static <T> ResponseResult<T> fail(String message) {
        ResponseResult<T> result = new ResponseResult<>();
        result.message = message;
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
