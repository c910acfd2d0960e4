/*
 * Binds one ProductDetail to its context path, passing EntityRequest the ProductDetail class and
 * the shared SchemaInfo to read it with.
 */
package odata.test.entity.request;

import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.EntityRequest;

import odata.test.entity.ProductDetail;
import odata.test.schema.SchemaInfo;

public final class ProductDetailRequest extends EntityRequest<ProductDetail> {

    public ProductDetailRequest(ContextPath contextPath) {
        super(ProductDetail.class, contextPath, SchemaInfo.INSTANCE);
    }

}
