/*
 * Wraps a context path as a person-detail collection request; person() builds a Persons request
 * from the path plus a "Person" segment.
 */
package odata.test.entity.set;

import com.github.davidmoten.odata.client.ContextPath;

import odata.test.entity.collection.request.PersonDetailCollectionRequest;

public final class PersonDetails extends PersonDetailCollectionRequest {

	public PersonDetails(ContextPath contextPath) {
		super(contextPath);
	}

	public Persons person() {
		return new Persons(contextPath.addSegment("Person"));
	}
}
