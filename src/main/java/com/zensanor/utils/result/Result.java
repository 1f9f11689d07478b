/*
 * Carries either a value or an error text from an operation, with an optional message and numeric
 * code, and is built only through the static factories because the constructor is private.
 */
package com.zensanor.utils.result;

public final class Result<T> {

    public T value;

    /**
     * Stays 0 unless set by failureWithCode.
     */
    public int errorCode;

    private String error;

    private String message;

    private boolean successful = true;

    private Result() {

    }

    public final boolean isSuccess() {
        // Needs a non-null value and no error, so success(null) reports false.
        return value != null && error == null;
    }

    public final String getError() {
        // A null or empty error falls back to a generic text, so callers always get a string to
        // show.
        if(error == null || error.isEmpty()) {
            return "An error has occurred";
        } else {
            return error;
        }
    }

    public final String getMessage() {
        if(message == null) {
            return "";
        } else {
            return message;
        }
    }

    public static <T> Result<T> success(T value) {
        Result<T> result = new Result<T>();
        result.value = value;
        return result;
    }

    public static <T> Result<T> successWithMessage(T value, String message) {
        Result<T> result = new Result<T>();
        result.value = value;
        result.message = message;
        result.successful = false;
        return result;
    }

    public static <T> Result<T> failure(String error) {
        Result<T> result = new Result<T>();
        result.error = error;
        return result;
    }

    public static <T> Result<T> failureWithCode(String error, int errorCode) {
        Result<T> result = new Result<T>();
        result.error = error;
        result.errorCode = errorCode;
        return result;
    }
}
