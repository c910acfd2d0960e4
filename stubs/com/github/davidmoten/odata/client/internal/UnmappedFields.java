// Stand-in for the runtime that the generated client imports, written from its callers (see README).
package com.github.davidmoten.odata.client.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The properties of a payload that no field of its class takes.
 */
public final class UnmappedFields {

    private final Map<String, Object> map = new LinkedHashMap<>();

    public void put(String name, Object value) {
        map.put(name, value);
    }

    public Object get(String name) {
        return map.get(name);
    }

    @Override
    public String toString() {
        return "UnmappedFields" + map;
    }

}
