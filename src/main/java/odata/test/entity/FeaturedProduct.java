/*
 * Adds the Advertisement navigation to the ODataDemo.FeaturedProduct subtype, whose path and data
 * come from the Product it extends.
 */
package odata.test.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.github.davidmoten.odata.client.annotation.NavigationProperty;

import odata.test.entity.request.AdvertisementRequest;

/**
 * Subtype of Product. Its properties, keying and copies are inherited from Product.
 */
public class FeaturedProduct extends Product {

    public String odataTypeName() {
        return "ODataDemo.FeaturedProduct";
    }

    protected FeaturedProduct() {
        super();
    }

    @NavigationProperty(name = "Advertisement")
    @JsonIgnore
    public AdvertisementRequest getAdvertisement() {
        // Appends Advertisement to the path inherited from Product, as in
        // Advertisements(a1)/FeaturedProduct/Advertisement in the tests.
        return new AdvertisementRequest(contextPath.addSegment("Advertisement"));
    }

}
