/*
 * Binds one Advertisement to its context path, passing EntityRequest the Advertisement class and
 * the shared SchemaInfo to read it with.
 */
package odata.test.entity.request;

import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.EntityRequest;

import odata.test.entity.Advertisement;
import odata.test.schema.SchemaInfo;

public final class AdvertisementRequest extends EntityRequest<Advertisement> {

    public AdvertisementRequest(ContextPath contextPath) {
        super(Advertisement.class, contextPath, SchemaInfo.INSTANCE);
    }

}
