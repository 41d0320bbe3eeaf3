/*
 * Holds the state of a request as one immutable object: a status plus the result, code or
 * throwable that goes with it. The constructor is private, so the static factories are the only
 * way to build one.
 */
package com.jalrolix.mocha.module.auth.response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Response<T>{

enum Status {
    SUCCESS,
    ERROR,
    LOADING
}

public final Status status;

@Nullable
public final T result;

@Nullable
public final Throwable throwable;

public final int code;

private Response(T result, Status status, int code, Throwable throwable) {
  this.result = result;
  this.status = status;
  this.code = code;
  this.throwable = throwable;
}

/**
 * A loading state carries no result and no throwable, and its code is fixed at 0.
 */
public static  Response loading() {
  return new Response<>(null, Status.LOADING, 0, null);
}

public static <T> Response<T> success(@NonNull T result, int code) {
  return new Response<T>(result, Status.SUCCESS, code, null);
}

/**
 * The result is left null, so readers of an ERROR must use throwable and code.
 */
public static <T> Response<T> error(int code, @NonNull Throwable error) {
  return new Response<>(null, Status.ERROR, code, error);
}
}
