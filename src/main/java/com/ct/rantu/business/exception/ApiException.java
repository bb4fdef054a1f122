/*
 * An unchecked exception that carries the server's non-success result code with its message, read
 * back through getCode.
 */
package com.ct.rantu.business.exception;

/**
 * 接口返回的失败状态: the server answered, with a code other than success.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
