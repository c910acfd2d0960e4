// Stand-in for the runtime that the generated client imports, written from its callers (see README).
package com.github.davidmoten.odata.client;

public final class Context {

    private final HttpService service;

    public Context(HttpService service) {
        this.service = service;
    }

    public HttpService service() {
        return service;
    }

}
