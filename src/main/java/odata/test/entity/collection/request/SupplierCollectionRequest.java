/*
 * Requests pages of Supplier entities at a context path, giving the base class the Supplier class,
 * a factory that turns a path into a SupplierRequest, and the shared SchemaInfo.
 */
package odata.test.entity.collection.request;

import com.github.davidmoten.odata.client.CollectionPageEntityRequest;
import com.github.davidmoten.odata.client.ContextPath;

import odata.test.entity.Supplier;
import odata.test.entity.request.SupplierRequest;
import odata.test.schema.SchemaInfo;

/**
 * The type SupplierCollectionRequest .
 */
public class SupplierCollectionRequest extends CollectionPageEntityRequest<Supplier, SupplierRequest> {

    /**
     * The Context path.
     */
    protected ContextPath contextPath;

    /**
    * The constructor
    *
    * @param contextPath the path
    */
    public SupplierCollectionRequest(final ContextPath contextPath) {
        super(contextPath, Supplier.class, cp -> new SupplierRequest(cp), SchemaInfo.INSTANCE);
        this.contextPath = contextPath;
    }

    public ProductCollectionRequest products() {
        // Appends Products to the collection path, so Suppliers becomes Suppliers/Products as the
        // tests request it.
        return new ProductCollectionRequest(contextPath.addSegment("Products"));
    }

}
