/*
 * Binds one FeaturedProduct to its context path, passing EntityRequest the FeaturedProduct class
 * and the shared SchemaInfo to read it with.
 */
package odata.test.entity.request;

import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.EntityRequest;

import odata.test.entity.FeaturedProduct;
import odata.test.schema.SchemaInfo;

public final class FeaturedProductRequest extends EntityRequest<FeaturedProduct> {

    public FeaturedProductRequest(ContextPath contextPath) {
        super(FeaturedProduct.class, contextPath, SchemaInfo.INSTANCE);
    }

}
