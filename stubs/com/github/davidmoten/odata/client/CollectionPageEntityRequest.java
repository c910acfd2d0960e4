// Stand-in for the runtime that the generated client imports, written from its callers (see README).
package com.github.davidmoten.odata.client;

import com.github.davidmoten.odata.client.internal.RequestHelper;

import java.util.function.Function;

/**
 * Fetches a page of T at its path, or makes the request for one member by key.
 */
public class CollectionPageEntityRequest<T extends ODataEntityType, R extends EntityRequest<T>> {

    private final ContextPath contextPath;
    private final Class<T> cls;
    private final Function<ContextPath, R> entityRequestFactory;
    private final SchemaInfo schemaInfo;

    public CollectionPageEntityRequest(ContextPath contextPath, Class<T> cls,
            Function<ContextPath, R> entityRequestFactory, SchemaInfo schemaInfo) {
        this.contextPath = contextPath;
        this.cls = cls;
        this.entityRequestFactory = entityRequestFactory;
        this.schemaInfo = schemaInfo;
    }

    public CollectionPage<T> get() {
        return RequestHelper.getPage(contextPath, cls, schemaInfo);
    }

    public R id(String key) {
        return entityRequestFactory.apply(contextPath.addKeys(new NameValue(key)));
    }

}
