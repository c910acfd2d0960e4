/*
 * Sets up a typed request for a paged collection of FeaturedProduct entities by passing the
 * library's CollectionPageEntityRequest what it needs: the path, the element class, a per-entity
 * request factory and the schema info.
 */
package odata.test.entity.collection.request;

import com.github.davidmoten.odata.client.CollectionPageEntityRequest;
import com.github.davidmoten.odata.client.ContextPath;

import odata.test.entity.FeaturedProduct;
import odata.test.entity.request.FeaturedProductRequest;
import odata.test.schema.SchemaInfo;

/**
 * The type FeaturedProductCollectionRequest .
 */
public final class FeaturedProductCollectionRequest extends CollectionPageEntityRequest<FeaturedProduct, FeaturedProductRequest> {

    /**
     * The Context path.
     */
    protected ContextPath contextPath;

    /**
    * The constructor
    *
    * @param contextPath the path
    */
    public FeaturedProductCollectionRequest(final ContextPath contextPath) {
        // The lambda maps a ContextPath to a new FeaturedProductRequest.
        super(contextPath, FeaturedProduct.class, cp -> new FeaturedProductRequest(cp), SchemaInfo.INSTANCE);
        // Keeps the constructor's path in this class's own field as well as handing it to the
        // superclass.
        this.contextPath = contextPath;
    }

}
