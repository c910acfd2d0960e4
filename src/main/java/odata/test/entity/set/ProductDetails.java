/*
 * Wraps a context path as a product-detail collection request; product() builds a Products request
 * from the path plus "Product".
 */
package odata.test.entity.set;

import com.github.davidmoten.odata.client.ContextPath;

import odata.test.entity.collection.request.ProductDetailCollectionRequest;

public final class ProductDetails extends ProductDetailCollectionRequest {

	public ProductDetails(ContextPath contextPath) {
		super(contextPath);
	}

	public Products product() {
		return new Products(contextPath.addSegment("Product"));
	}
}
