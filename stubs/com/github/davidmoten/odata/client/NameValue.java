// Stand-in for the runtime that the generated client imports, written from its callers (see README).
package com.github.davidmoten.odata.client;

public final class NameValue {

    private final String value;

    public NameValue(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

}
