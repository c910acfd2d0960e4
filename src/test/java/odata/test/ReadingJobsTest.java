/*
 * Exercises the DemoService client against test replies that map request paths to JSON resources.
 * The tests read an entity by key and through a collection, page through a set by skip tokens,
 * follow navigation from sets and from keyed entities, pick subclasses by @odata.type, read
 * complex values with their own unmapped fields, and check that a GET with no registered reply
 * fails.
 */
package odata.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.davidmoten.odata.client.CollectionPage;

import java.time.OffsetDateTime;
import java.util.List;

import org.junit.jupiter.api.Test;

import odata.test.container.DemoService;
import odata.test.entity.Customer;
import odata.test.entity.Employee;
import odata.test.entity.FeaturedProduct;
import odata.test.entity.Person;
import odata.test.entity.Product;
import odata.test.entity.Supplier;

class ReadingJobsTest {

    @Test
    void getsAnEntityByKey() {
        // Builds a second client on the first client's context, so it answers from the same
        // registered replies.
        DemoService client = new DemoService(
                DemoService.test().replyWithResource("/Products(1)", "product.json").build()._context());
        Product p = client.products(1).get();
        assertEquals("Milk", p.getName().get());
        assertEquals(OffsetDateTime.parse("1995-10-01T00:00:00Z"), p.getReleaseDate().get());
        // @odata.etag is not a declared property, so it is found among the unmapped fields.
        assertEquals("W/\"1\"", p.getUnmappedFields().get("@odata.etag"));
        // Reaches the same Products(1) path as products(1), with the key given as text.
        assertEquals(3.5, client.products().id("1").get().getPrice().get());
    }

    @Test
    void listsASetPageByPage() {
        // Each page's next link leads to the next registered skiptoken path, and the third page is
        // answered with empty.json.
        DemoService client = DemoService.test()
                .replyWithResource("/Products", "products.json")
                .replyWithResource("/Products?$skiptoken=2", "products-2.json")
                .replyWithResource("/Products?$skiptoken=3", "empty.json")
                .replyWithResource("/Products(2)/Supplier", "supplier.json")
                .build();
        CollectionPage<Product> page = client.products().get();
        // The first page holds IDs 0 and 1, in that order.
        assertEquals(List.of(0, 1), page.currentPage().stream().map(p -> p.getID().get()).toList());
        CollectionPage<Product> page2 = page.nextPage().get();
        Product soda = page2.currentPage().get(0);
        assertEquals("Vint soda", soda.getName().get());
        // keyed under the collection's path once the next link's query is dropped
        assertEquals("Exotic Liquids", soda.getSupplier().get().getName().get());
        CollectionPage<Product> page3 = page2.nextPage().get();
        assertTrue(page3.currentPage().isEmpty());
        // The empty last page carries no next link, so nextPage is empty.
        assertFalse(page3.nextPage().isPresent());
    }

    @Test
    void navigatesFromSets() {
        // Each set-level navigation path is answered with an empty page; a path not registered
        // here would make its get throw, as the last test shows.
        String[] paths = { "/Products/Supplier", "/Products/ProductDetail", "/Products/Categories",
                "/Products/ODataDemo.FeaturedProduct/Advertisement", "/Categories/Products", "/Suppliers/Products",
                "/Persons/PersonDetail", "/PersonDetails/Person", "/ProductDetails/Product",
                "/Advertisements/FeaturedProduct" };
        var builder = DemoService.test();
        for (String path : paths) {
            builder = builder.replyWithResource(path, "empty.json");
        }
        DemoService c = builder.build();
        List<CollectionPage<?>> pages = List.of(c.products().supplier().get(), c.products().productDetail().get(),
                c.products().categories().get(), c.products().advertisement().get(), c.categories().products().get(),
                c.suppliers().products().get(), c.persons().personDetail().get(), c.personDetails().person().get(),
                c.productDetails().product().get(), c.advertisements().featuredProduct().get());
        // The count only confirms that all ten gets returned a page.
        assertEquals(paths.length, pages.size());
    }

    @Test
    void navigatesFromEntities() {
        // Entity-level navigation appends its segment to the keyed path of the entity it starts
        // from, so every hop needs its own registered path.
        DemoService c = DemoService.test()
                .replyWithResource("/Products(1)", "product.json")
                .replyWithResource("/Products(1)/Categories", "empty.json")
                .replyWithResource("/Products(1)/Supplier", "supplier.json")
                .replyWithResource("/Products(1)/Supplier/Products", "empty.json")
                .replyWithResource("/Products(1)/ProductDetail", "product.json")
                .replyWithResource("/Products(1)/ProductDetail/Product", "product.json")
                .replyWithResource("/Categories(1)", "product.json")
                .replyWithResource("/Categories(1)/Products", "empty.json")
                .replyWithResource("/Persons(1)", "product.json")
                .replyWithResource("/Persons(1)/PersonDetail", "product.json")
                .replyWithResource("/Persons(1)/PersonDetail/Person", "product.json")
                .replyWithResource("/Advertisements(a1)", "product.json")
                .replyWithResource("/Advertisements(a1)/FeaturedProduct", "product.json")
                .replyWithResource("/Advertisements(a1)/FeaturedProduct/Advertisement", "product.json")
                .build();
        Product p = c.products(1).get();
        // Categories of product 1 resolve to Products(1)/Categories, registered above as an empty
        // page.
        assertTrue(p.getCategories().get().currentPage().isEmpty());
        assertTrue(p.getSupplier().get().getProducts().get().currentPage().isEmpty());
        assertEquals("Milk", p.getProductDetail().get().getProduct().get().getName().get());
        assertTrue(c.categories(1).get().getProducts().get().currentPage().isEmpty());
        assertEquals("Milk", c.persons(1).get().getPersonDetail().get().getPerson().get().getName().get());
        // Advertisement keys are text, so the path carries a1.
        FeaturedProduct featured = c.advertisements("a1").get().getFeaturedProduct().get();
        assertEquals("Milk", featured.getAdvertisement().get().getName().get());
    }

    @Test
    void getsSubtypesByTheirODataType() {
        // The @odata.type of each entry in persons.json, where present, decides which class is
        // created.
        DemoService client = DemoService.test().replyWithResource("/Persons", "persons.json").build();
        List<Person> persons = client.persons().get().currentPage();
        Employee employee = assertInstanceOf(Employee.class, persons.get(0));
        // EmployeeID is read as a long and Salary as a float, hence 19L and 49000f.
        assertEquals(19L, employee.getEmployeeID().get());
        assertEquals(49000f, employee.getSalary().get());
        assertEquals("Jose Pavarotti", employee.getName().get());
        assertInstanceOf(Customer.class, persons.get(1));
        // a type that is not a Person's subtype, and a missing type, give the class asked for
        assertSame(Person.class, persons.get(2).getClass());
        assertSame(Person.class, persons.get(3).getClass());
    }

    @Test
    void readsComplexValuesAndUnmappedFields() {
        Supplier s = DemoService.test().replyWithResource("/Suppliers(0)", "supplier.json").build().suppliers(0).get();
        // The city comes from the Address complex value, which keeps its own unmapped fields.
        assertEquals("Sammamish", s.getAddress().get().getCity().get());
        assertEquals("Pacific", s.getAddress().get().getUnmappedFields().get("Region"));
        // Region belongs to the address, so the supplier's own unmapped fields lack it.
        assertNull(s.getUnmappedFields().get("Region"));
        assertEquals("W/\"0\"", s.getUnmappedFields().get("@odata.etag"));
        // Only the coordinate pair is checked, not the rest of the location's text.
        assertTrue(s.getLocation().get().toString().contains("-122.03547668457, 47.6316604614258"));
    }

    @Test
    void unansweredGetThrowsNamingTheUrl() {
        DemoService client = DemoService.test().build();
        // No reply is registered for Categories(7), so the GET throws instead of returning.
        Exception e = assertThrows(RuntimeException.class, () -> client.categories(7).get());
        // The message must name the method and the full URL; it is also passed as the failure
        // text.
        assertTrue(e.getMessage().contains("GET https://testing.service/Categories(7)"), e.getMessage());
    }

}
