/*
 * Wraps a context path as a person collection request; personDetail() returns a PersonDetails
 * request for the path plus "PersonDetail".
 */
package odata.test.entity.set;

import com.github.davidmoten.odata.client.ContextPath;

import odata.test.entity.collection.request.PersonCollectionRequest;

public final class Persons extends PersonCollectionRequest {

	public Persons(ContextPath contextPath) {
		super(contextPath);
	}

	public PersonDetails personDetail() {
		return new PersonDetails(contextPath.addSegment("PersonDetail"));
	}
}
