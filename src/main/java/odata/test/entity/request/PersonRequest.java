/*
 * Binds one Person to its context path, passing EntityRequest the Person class and the shared
 * SchemaInfo for reading.
 */
package odata.test.entity.request;

import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.EntityRequest;

import odata.test.entity.Person;
import odata.test.schema.SchemaInfo;

public final class PersonRequest extends EntityRequest<Person> {

    public PersonRequest(ContextPath contextPath) {
        super(Person.class, contextPath, SchemaInfo.INSTANCE);
    }

}
