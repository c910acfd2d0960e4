/*
 * Acts as the entry point for the ODataDemo service. It holds one base ContextPath made from the
 * Context and the service's base path, and each accessor extends that path with an entity set
 * segment. The no-argument accessors return a collection object for the set. The one-argument
 * accessors also add the key to the segment and return a request for a single entity.
 */
package odata.test.container;

import com.github.davidmoten.odata.client.Context;
import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.HasContext;
import com.github.davidmoten.odata.client.HttpService;
import com.github.davidmoten.odata.client.NameValue;
import com.github.davidmoten.odata.client.TestingService;

import odata.test.entity.request.AdvertisementRequest;
import odata.test.entity.request.CategoryRequest;
import odata.test.entity.request.PersonDetailRequest;
import odata.test.entity.request.PersonRequest;
import odata.test.entity.request.ProductDetailRequest;
import odata.test.entity.request.ProductRequest;
import odata.test.entity.request.SupplierRequest;
import odata.test.entity.set.Advertisements;
import odata.test.entity.set.Categories;
import odata.test.entity.set.PersonDetails;
import odata.test.entity.set.Persons;
import odata.test.entity.set.ProductDetails;
import odata.test.entity.set.Products;
import odata.test.entity.set.Suppliers;

public final class DemoService implements HasContext {

    /**
     * Serves as the base for every accessor; it is built once in the constructor and never
     * reassigned.
     */
    private final ContextPath contextPath;

    /**
     * Reads the base path from the context's HttpService, so context.service() must return
     * non-null here, or the constructor throws NullPointerException.
     */
    public DemoService(Context context) {
        this.contextPath = new ContextPath(context, context.service().getBasePath());
    }

    public Context _context() {
        return contextPath.context();
    }

    public HttpService _service() {
        return contextPath.context().service();
    }

    /**
     * Supplies the construction step for the TestingService container builder: _create turns a
     * Context into a DemoService.
     */
    static final class ContainerBuilderImpl extends TestingService.ContainerBuilder<DemoService> {

        @Override
        public DemoService _create(Context context) {
            return new DemoService(context);
        }

    }

    /**
     * Returns a ContainerBuilderImpl, whose _create is what makes the DemoService.
     */
    public static TestingService.BuilderBase<TestingService.ContainerBuilder<DemoService>, DemoService> test() {
        return new ContainerBuilderImpl();
    }

    public Products products() {
        return new Products(contextPath.addSegment("Products"));
    }

    /**
     * The key is converted to text with toString and wrapped in a NameValue, so products(7) gives
     * a ProductRequest on the Products segment with key 7. A null ID throws NullPointerException
     * before any path is built.
     */
    public ProductRequest products(Integer ID) {
        return new ProductRequest(contextPath.addSegment("Products").addKeys(new NameValue(ID.toString())));
    }

    public ProductDetails productDetails() {
        return new ProductDetails(contextPath.addSegment("ProductDetails"));
    }

    /**
     * Same keyed pattern as products, on the ProductDetails segment.
     */
    public ProductDetailRequest productDetails(Integer productID) {
        return new ProductDetailRequest(
                contextPath.addSegment("ProductDetails").addKeys(new NameValue(productID.toString())));
    }

    public Categories categories() {
        return new Categories(contextPath.addSegment("Categories"));
    }

    public CategoryRequest categories(Integer ID) {
        return new CategoryRequest(contextPath.addSegment("Categories").addKeys(new NameValue(ID.toString())));
    }

    public Suppliers suppliers() {
        return new Suppliers(contextPath.addSegment("Suppliers"));
    }

    public SupplierRequest suppliers(Integer ID) {
        return new SupplierRequest(contextPath.addSegment("Suppliers").addKeys(new NameValue(ID.toString())));
    }

    public Persons persons() {
        return new Persons(contextPath.addSegment("Persons"));
    }

    public PersonRequest persons(Integer ID) {
        return new PersonRequest(contextPath.addSegment("Persons").addKeys(new NameValue(ID.toString())));
    }

    public PersonDetails personDetails() {
        return new PersonDetails(contextPath.addSegment("PersonDetails"));
    }

    public PersonDetailRequest personDetails(Integer personID) {
        return new PersonDetailRequest(
                contextPath.addSegment("PersonDetails").addKeys(new NameValue(personID.toString())));
    }

    public Advertisements advertisements() {
        return new Advertisements(contextPath.addSegment("Advertisements"));
    }

    /**
     * This is the one String-keyed accessor here. Calling toString on a String returns it
     * unchanged, so the key text is the ID as given, and a null ID throws NullPointerException.
     */
    public AdvertisementRequest advertisements(String ID) {
        return new AdvertisementRequest(
                contextPath.addSegment("Advertisements").addKeys(new NameValue(ID.toString())));
    }

}
