/*
 * Binds one Supplier to its context path, passing EntityRequest the Supplier class and the shared
 * SchemaInfo to read it with.
 */
package odata.test.entity.request;

import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.EntityRequest;

import odata.test.entity.Supplier;
import odata.test.schema.SchemaInfo;

public final class SupplierRequest extends EntityRequest<Supplier> {

    public SupplierRequest(ContextPath contextPath) {
        super(Supplier.class, contextPath, SchemaInfo.INSTANCE);
    }

}
