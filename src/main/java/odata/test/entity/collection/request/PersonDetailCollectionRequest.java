/*
 * Requests pages of PersonDetail entities at a context path; the base class receives the
 * PersonDetail class, a factory building a PersonDetailRequest from a path, and the shared
 * SchemaInfo.
 */
package odata.test.entity.collection.request;

import com.github.davidmoten.odata.client.CollectionPageEntityRequest;
import com.github.davidmoten.odata.client.ContextPath;

import odata.test.entity.PersonDetail;
import odata.test.entity.request.PersonDetailRequest;
import odata.test.schema.SchemaInfo;

/**
 * The type PersonDetailCollectionRequest .
 */
public class PersonDetailCollectionRequest extends CollectionPageEntityRequest<PersonDetail, PersonDetailRequest> {

    /**
     * The Context path.
     */
    protected ContextPath contextPath;

    /**
    * The constructor
    *
    * @param contextPath the path
    */
    public PersonDetailCollectionRequest(final ContextPath contextPath) {
        super(contextPath, PersonDetail.class, cp -> new PersonDetailRequest(cp), SchemaInfo.INSTANCE);
        this.contextPath = contextPath;
    }

}
