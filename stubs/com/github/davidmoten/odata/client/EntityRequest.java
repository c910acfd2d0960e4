// Stand-in for the runtime that the generated client imports, written from its callers (see README).
package com.github.davidmoten.odata.client;

import com.github.davidmoten.odata.client.internal.RequestHelper;

public class EntityRequest<T extends ODataEntityType> {

    private final Class<T> cls;
    private final ContextPath contextPath;
    private final SchemaInfo schemaInfo;

    public EntityRequest(Class<T> cls, ContextPath contextPath, SchemaInfo schemaInfo) {
        this.cls = cls;
        this.contextPath = contextPath;
        this.schemaInfo = schemaInfo;
    }

    public T get() {
        return RequestHelper.get(contextPath, cls, schemaInfo);
    }

}
