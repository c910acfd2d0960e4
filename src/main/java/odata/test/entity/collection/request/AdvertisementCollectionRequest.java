/*
 * Requests pages of Advertisement entities at a context path: the base class gets the entity class
 * to read, a factory wrapping a path in an AdvertisementRequest for one entity, and the shared
 * SchemaInfo.
 */
package odata.test.entity.collection.request;

import com.github.davidmoten.odata.client.CollectionPageEntityRequest;
import com.github.davidmoten.odata.client.ContextPath;

import odata.test.entity.Advertisement;
import odata.test.entity.request.AdvertisementRequest;
import odata.test.schema.SchemaInfo;

/**
 * The type AdvertisementCollectionRequest .
 */
public class AdvertisementCollectionRequest extends CollectionPageEntityRequest<Advertisement, AdvertisementRequest> {

    /**
     * The Context path.
     */
    protected ContextPath contextPath;

    /**
    * The constructor
    *
    * @param contextPath the path
    */
    public AdvertisementCollectionRequest(final ContextPath contextPath) {
        super(contextPath, Advertisement.class, cp -> new AdvertisementRequest(cp), SchemaInfo.INSTANCE);
        this.contextPath = contextPath;
    }

}
