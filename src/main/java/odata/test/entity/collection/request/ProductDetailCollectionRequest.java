/*
 * Requests pages of ProductDetail entities at a context path; the base class receives the
 * ProductDetail class, a factory building a ProductDetailRequest from a path, and the shared
 * SchemaInfo.
 */
package odata.test.entity.collection.request;

import com.github.davidmoten.odata.client.CollectionPageEntityRequest;
import com.github.davidmoten.odata.client.ContextPath;

import odata.test.entity.ProductDetail;
import odata.test.entity.request.ProductDetailRequest;
import odata.test.schema.SchemaInfo;

/**
 * The type ProductDetailCollectionRequest .
 */
public class ProductDetailCollectionRequest extends CollectionPageEntityRequest<ProductDetail, ProductDetailRequest> {

    /**
     * The Context path.
     */
    protected ContextPath contextPath;

    /**
    * The constructor
    *
    * @param contextPath the path
    */
    public ProductDetailCollectionRequest(final ContextPath contextPath) {
        super(contextPath, ProductDetail.class, cp -> new ProductDetailRequest(cp), SchemaInfo.INSTANCE);
        this.contextPath = contextPath;
    }

}
