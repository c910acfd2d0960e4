/*
 * Binds one Category to its context path, passing EntityRequest the Category class and the shared
 * SchemaInfo to read it with.
 */
package odata.test.entity.request;

import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.EntityRequest;

import odata.test.entity.Category;
import odata.test.schema.SchemaInfo;

public final class CategoryRequest extends EntityRequest<Category> {

    public CategoryRequest(ContextPath contextPath) {
        super(Category.class, contextPath, SchemaInfo.INSTANCE);
    }

}
