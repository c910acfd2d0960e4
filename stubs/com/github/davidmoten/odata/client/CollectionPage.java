// Stand-in for the runtime that the generated client imports, written from its callers (see README).
package com.github.davidmoten.odata.client;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

public final class CollectionPage<T> {

    private final List<T> currentPage;
    private final Optional<Supplier<CollectionPage<T>>> nextPage;

    public CollectionPage(List<T> currentPage, Optional<Supplier<CollectionPage<T>>> nextPage) {
        this.currentPage = currentPage;
        this.nextPage = nextPage;
    }

    public List<T> currentPage() {
        return currentPage;
    }

    /**
     * Requests the page that the next link names; empty when there is none.
     */
    public Optional<CollectionPage<T>> nextPage() {
        return nextPage.map(Supplier::get);
    }

}
