/*
 * Single enum instance that resolves namespace-qualified schema type names to their generated Java
 * classes, for the client library's SchemaInfo lookups.
 */
package odata.test.schema;

import com.github.davidmoten.odata.client.ODataType;

import java.util.HashMap;
import java.util.Map;

public enum SchemaInfo implements com.github.davidmoten.odata.client.SchemaInfo {

	INSTANCE;

	/**
	 * Filled only in the constructor and never changed afterwards, so lookups see a fixed set of
	 * eleven entries.
	 */
	private final Map<String, Class<? extends ODataType>> classes = new HashMap<>();

	/**
	 * Keys are full names such as "ODataDemo.Customer"; Address is the only complex type, and the
	 * rest are entity classes.
	 */
	private SchemaInfo() {
		classes.put("ODataDemo.Product", odata.test.entity.Product.class);
		classes.put("ODataDemo.FeaturedProduct", odata.test.entity.FeaturedProduct.class);
		classes.put("ODataDemo.ProductDetail", odata.test.entity.ProductDetail.class);
		classes.put("ODataDemo.Category", odata.test.entity.Category.class);
		classes.put("ODataDemo.Supplier", odata.test.entity.Supplier.class);
		classes.put("ODataDemo.Person", odata.test.entity.Person.class);
		classes.put("ODataDemo.Customer", odata.test.entity.Customer.class);
		classes.put("ODataDemo.Employee", odata.test.entity.Employee.class);
		classes.put("ODataDemo.PersonDetail", odata.test.entity.PersonDetail.class);
		classes.put("ODataDemo.Advertisement", odata.test.entity.Advertisement.class);
		classes.put("ODataDemo.Address", odata.test.complex.Address.class);
	}

	/**
	 * Needs the exact qualified name; an unknown or unqualified name such as "Product" gives null,
	 * since HashMap.get returns null when no key matches.
	 */
	@Override
	public Class<? extends ODataType> getClassFromTypeWithNamespace(String name) {
		return classes.get(name);
	}

}
