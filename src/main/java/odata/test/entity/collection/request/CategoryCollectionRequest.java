/*
 * Requests pages of Category entities at a context path, giving the base class the entity class, a
 * factory turning a path into a CategoryRequest, and the shared SchemaInfo.
 */
package odata.test.entity.collection.request;

import com.github.davidmoten.odata.client.CollectionPageEntityRequest;
import com.github.davidmoten.odata.client.ContextPath;

import odata.test.entity.Category;
import odata.test.entity.request.CategoryRequest;
import odata.test.schema.SchemaInfo;

/**
 * The type CategoryCollectionRequest .
 */
public class CategoryCollectionRequest extends CollectionPageEntityRequest<Category, CategoryRequest> {

    /**
     * The Context path.
     */
    protected ContextPath contextPath;

    /**
    * The constructor
    *
    * @param contextPath the path
    */
    public CategoryCollectionRequest(final ContextPath contextPath) {
        super(contextPath, Category.class, cp -> new CategoryRequest(cp), SchemaInfo.INSTANCE);
        this.contextPath = contextPath;
    }

    public ProductCollectionRequest products() {
        // Appends Products to the collection path, so Categories becomes Categories/Products as
        // the tests request it.
        return new ProductCollectionRequest(contextPath.addSegment("Products"));
    }

}
