package com.jalrolix.mocha.common.api.http;

/**
 * How Http sends a request: parameters in the query (GET), as a form (POST, PUT), or as a
 * multipart form with files (FILE).
 */
public enum HttpMethod {
    GET,
    POST,
    PUT,
    FILE
}
