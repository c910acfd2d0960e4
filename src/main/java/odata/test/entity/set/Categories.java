/*
 * Wraps a context path as a category collection request and overrides products() so navigation
 * returns this package's Products type.
 */
package odata.test.entity.set;

import com.github.davidmoten.odata.client.ContextPath;

import odata.test.entity.collection.request.CategoryCollectionRequest;

public final class Categories extends CategoryCollectionRequest {

	public Categories(ContextPath contextPath) {
		super(contextPath);
	}

	@Override
	public Products products() {
		return new Products(contextPath.addSegment("Products"));
	}
}
