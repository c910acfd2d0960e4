/*
 * Wraps a context path as an advertisement collection request; featuredProduct() returns a
 * Products request built from the path plus "FeaturedProduct".
 */
package odata.test.entity.set;

import com.github.davidmoten.odata.client.ContextPath;

import odata.test.entity.collection.request.AdvertisementCollectionRequest;

public final class Advertisements extends AdvertisementCollectionRequest {

	public Advertisements(ContextPath contextPath) {
		super(contextPath);
	}

	public Products featuredProduct() {
		return new Products(contextPath.addSegment("FeaturedProduct"));
	}
}
