/*
 * An unchecked exception that keeps an int error code next to its message and cause;
 * NETWORK_ERROR, -1, marks a failure with no answer from the server.
 */
package com.ct.rantu.business.exception;

/**
 * 请求失败: the server could not be reached or gave no answer that can be read.
 */
public class ApiError extends RuntimeException {

    /**
     * The code of an error that has no answer from the server.
     */
    public static final int NETWORK_ERROR = -1;

    private final int errorCode;

    public ApiError(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
