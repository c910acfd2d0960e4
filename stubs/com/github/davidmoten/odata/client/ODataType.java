// Stand-in for the runtime that the generated client imports, written from its callers (see README).
package com.github.davidmoten.odata.client;

import com.github.davidmoten.odata.client.internal.UnmappedFields;

public interface ODataType {

    String odataTypeName();

    UnmappedFields getUnmappedFields();

    void postInject(boolean addKeysToContextPath);

}
