/*
 * Requests pages of Product entities at a context path, supplying the base class with the Product
 * class, a factory making a ProductRequest from a path, and the shared SchemaInfo.
 */
package odata.test.entity.collection.request;

import com.github.davidmoten.odata.client.CollectionPageEntityRequest;
import com.github.davidmoten.odata.client.ContextPath;

import odata.test.entity.Product;
import odata.test.entity.request.ProductRequest;
import odata.test.schema.SchemaInfo;

/**
 * The type ProductCollectionRequest .
 */
public class ProductCollectionRequest extends CollectionPageEntityRequest<Product, ProductRequest> {

    /**
     * The Context path.
     */
    protected ContextPath contextPath;

    /**
    * The constructor
    *
    * @param contextPath the path
    */
    public ProductCollectionRequest(final ContextPath contextPath) {
        super(contextPath, Product.class, cp -> new ProductRequest(cp), SchemaInfo.INSTANCE);
        this.contextPath = contextPath;
    }

    public CategoryCollectionRequest categories() {
        // Appends Categories to the collection path, so Products becomes Products/Categories as
        // the tests request it.
        return new CategoryCollectionRequest(contextPath.addSegment("Categories"));
    }

}
