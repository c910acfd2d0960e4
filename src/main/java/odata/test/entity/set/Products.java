/*
 * Wraps a context path as a product collection request and offers navigation to related sets; each
 * call adds one segment and wraps the result.
 */
package odata.test.entity.set;

import com.github.davidmoten.odata.client.ContextPath;

import odata.test.entity.collection.request.ProductCollectionRequest;

public final class Products extends ProductCollectionRequest {

	public Products(ContextPath contextPath) {
		super(contextPath);
	}

	/**
	 * The segment casts to the derived FeaturedProduct type first, because only that type carries
	 * the Advertisement navigation.
	 */
	public Advertisements advertisement() {
		return new Advertisements(contextPath.addSegment("ODataDemo.FeaturedProduct/Advertisement"));
	}

	@Override
	public Categories categories() {
		return new Categories(contextPath.addSegment("Categories"));
	}

	public Suppliers supplier() {
		return new Suppliers(contextPath.addSegment("Supplier"));
	}

	public ProductDetails productDetail() {
		return new ProductDetails(contextPath.addSegment("ProductDetail"));
	}
}
