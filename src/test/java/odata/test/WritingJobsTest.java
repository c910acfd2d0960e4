/*
 * Tests entity builders and copies, the changed fields they record, PATCH and PUT bodies, and
 * advertisement media streams. Each test uses a client from DemoService.test(). On that client,
 * replyWithResource and expectRequest register the only requests it will answer, each one answered
 * from a classpath resource. A PATCH or PUT whose JSON body differs from the registered resource
 * throws IllegalStateException.
 */
package odata.test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.github.davidmoten.odata.client.StreamProvider;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

import odata.test.container.DemoService;
import odata.test.entity.Advertisement;
import odata.test.entity.Employee;
import odata.test.entity.Product;

class WritingJobsTest {

    @Test
    void buildsAndCopiesEntities() {
        // Setting description to null still counts as a change, which is why Description appears
        // in q's changed fields.
        Product p = Product.builder().name("Milk").description(null).build();
        // withPrice returns a new Product that also records Price as changed, while p keeps no
        // price, as the next assertion checks.
        Product q = p.withPrice(3.5);
        assertFalse(p.getPrice().isPresent());
        assertEquals(3.5, q.getPrice().get());
        assertEquals("Milk", q.getName().get());
        // Changed fields come out in the order they were first set: Name and Description by the
        // builder, then Price by withPrice.
        assertEquals(List.of("Name", "Description", "Price"), list(q.getChangedFields()));
        // ID, Name and Salary are set by the builder, and withSalary sets Salary again without
        // adding a second entry to the changed fields.
        Employee e = Employee.builderEmployee().ID(1).name("Ann").salary(10f).build().withSalary(12f);
        assertEquals("Ann", e.getName().get());
        assertEquals(12f, e.getSalary().get());
        assertEquals(List.of("ID", "Name", "Salary"), list(e.getChangedFields()));
    }

    @Test
    void patchSendsTheTypeAndTheChangedFieldsWithExplicitNulls() {
        // The client answers only a GET of /Products(1) and accepts a PATCH of that path only when
        // its body equals product-patch.json.
        DemoService client = DemoService.test()
                .replyWithResource("/Products(1)", "product.json")
                .expectRequest("PATCH", "/Products(1)", "product-patch.json")
                .build();
        Product milk = client.products(1).get();
        // The PATCH body carries Name and an explicit null Description, and the returned entity
        // has the new name.
        Product patched = milk.withName("Skim milk").withDescription(null).patch();
        assertEquals("Skim milk", patched.getName().get());
        // without the null Description the service refuses the request
        assertThrows(IllegalStateException.class, () -> milk.withName("Skim milk").patch());
    }

    @Test
    void putSendsTheWholeEntity() {
        // The entity read from supplier.json is sent back whole, so the PUT body must equal
        // supplier-put.json.
        DemoService client = DemoService.test()
                .replyWithResource("/Suppliers(0)", "supplier.json")
                .expectRequest("PUT", "/Suppliers(0)", "supplier-put.json")
                .build();
        assertEquals("Exotic Liquids", client.suppliers(0).get().put().getName().get());
        // withConcurrency(1) changes the entity, so its PUT body no longer matches
        // supplier-put.json and the request is refused.
        assertThrows(IllegalStateException.class, () -> client.suppliers(0).get().withConcurrency(1).put());
    }

    @Test
    void readsAnAdvertisementsMediaStream() {
        // Three GETs are registered: the listing, /media/a1 for the first advertisement's media,
        // and /Advertisements(a2)/$value for the second advertisement's media, and both media
        // paths answer with media.txt.
        DemoService client = DemoService.test()
                .replyWithResource("/Advertisements", "advertisements.json")
                .replyWithResource("/media/a1", "media.txt")
                .replyWithResource("/Advertisements(a2)/$value", "media.txt")
                .build();
        List<Advertisement> ads = client.advertisements().get().currentPage();
        StreamProvider fromLink = ads.get(0).getStream().get();
        assertEquals("application/octet-stream", fromLink.contentType());
        assertArrayEquals("media bytes".getBytes(StandardCharsets.UTF_8), fromLink.getBytes());
        StreamProvider fromValue = ads.get(1).getStream().get();
        assertEquals("image/png", fromValue.contentType());
        assertArrayEquals("media bytes".getBytes(StandardCharsets.UTF_8), fromValue.getBytes());
    }

    @Test
    void anAdvertisementWithoutMediaHasNoStream() {
        DemoService client = DemoService.test().replyWithResource("/Advertisements", "advertisements.json").build();
        // Only the listing is registered, and the third advertisement gives an empty Optional from
        // getStream.
        assertFalse(client.advertisements().get().currentPage().get(2).getStream().isPresent());
    }

    /**
     * Copies the names in iteration order so they can be compared with List.of, since list
     * equality depends on order.
     */
    private static List<String> list(Iterable<String> names) {
        List<String> list = new java.util.ArrayList<>();
        names.forEach(list::add);
        return list;
    }

}
