/*
 * Requests pages of Person entities at a context path, handing the base class the Person class, a
 * factory that makes a PersonRequest from a path, and the shared SchemaInfo.
 */
package odata.test.entity.collection.request;

import com.github.davidmoten.odata.client.CollectionPageEntityRequest;
import com.github.davidmoten.odata.client.ContextPath;

import odata.test.entity.Person;
import odata.test.entity.request.PersonRequest;
import odata.test.schema.SchemaInfo;

/**
 * The type PersonCollectionRequest .
 */
public class PersonCollectionRequest extends CollectionPageEntityRequest<Person, PersonRequest> {

    /**
     * The Context path.
     */
    protected ContextPath contextPath;

    /**
    * The constructor
    *
    * @param contextPath the path
    */
    public PersonCollectionRequest(final ContextPath contextPath) {
        super(contextPath, Person.class, cp -> new PersonRequest(cp), SchemaInfo.INSTANCE);
        this.contextPath = contextPath;
    }

}
