/*
 * Binds one PersonDetail to its context path, passing EntityRequest the PersonDetail class and the
 * shared SchemaInfo to read it with.
 */
package odata.test.entity.request;

import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.EntityRequest;

import odata.test.entity.PersonDetail;
import odata.test.schema.SchemaInfo;

public final class PersonDetailRequest extends EntityRequest<PersonDetail> {

    public PersonDetailRequest(ContextPath contextPath) {
        super(PersonDetail.class, contextPath, SchemaInfo.INSTANCE);
    }

}
