// Stand-in for the runtime that the generated client imports, written from its callers (see README).
package com.github.davidmoten.odata.client;

public interface SchemaInfo {

    Class<? extends ODataType> getClassFromTypeWithNamespace(String name);

}
