/*
 * Binds one Product to its context path, passing EntityRequest the Product class and the shared
 * SchemaInfo to read it with.
 */
package odata.test.entity.request;

import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.EntityRequest;

import odata.test.entity.Product;
import odata.test.schema.SchemaInfo;

public final class ProductRequest extends EntityRequest<Product> {

    public ProductRequest(ContextPath contextPath) {
        super(Product.class, contextPath, SchemaInfo.INSTANCE);
    }

}
