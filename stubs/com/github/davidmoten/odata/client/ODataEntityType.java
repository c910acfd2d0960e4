// Stand-in for the runtime that the generated client imports, written from its callers (see README).
package com.github.davidmoten.odata.client;

import com.github.davidmoten.odata.client.internal.ChangedFields;

public interface ODataEntityType extends ODataType {

    ChangedFields getChangedFields();

}
