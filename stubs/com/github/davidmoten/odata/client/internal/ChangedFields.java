// Stand-in for the runtime that the generated client imports, written from its callers (see README).
package com.github.davidmoten.odata.client.internal;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Immutable set of the property names that were changed.
 */
public final class ChangedFields implements Iterable<String> {

    private final Set<String> names;

    public ChangedFields() {
        this(Collections.emptySet());
    }

    private ChangedFields(Set<String> names) {
        this.names = names;
    }

    public ChangedFields add(String name) {
        Set<String> s = new LinkedHashSet<>(names);
        s.add(name);
        return new ChangedFields(Collections.unmodifiableSet(s));
    }

    @Override
    public Iterator<String> iterator() {
        return names.iterator();
    }

    @Override
    public String toString() {
        return "ChangedFields" + names;
    }

}
