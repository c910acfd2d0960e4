// Stand-in for the runtime that the generated client imports, written from its callers (see README).
package com.github.davidmoten.odata.client;

public final class RequestOptions {

    public static final RequestOptions EMPTY = new RequestOptions();

    private RequestOptions() {
    }

}
