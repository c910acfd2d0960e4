/*
 * Walks one run of the client end to end: list products, read product 1 by key, follow its
 * Supplier link, then change two properties and patch.
 */
package odata.test;

import odata.test.container.DemoService;
import odata.test.entity.Product;
import odata.test.entity.Supplier;

/**
 * Reads and patches products through DemoService.test(), whose TestingService answers the
 * requests registered here from the JSON under src/test/resources.
 */
public final class Example {

    public static void main(String[] args) {
        DemoService client = DemoService.test()
                .replyWithResource("/Products", "products.json")
                .replyWithResource("/Products(1)", "product.json")
                .replyWithResource("/Products(1)/Supplier", "supplier.json")
                .expectRequest("PATCH", "/Products(1)", "product-patch.json")
                .build();

        // currentPage holds only the first page; later pages would need nextPage.
        for (Product p : client.products().get().currentPage()) {
            System.out.println("listed:   " + p);
        }
        Product milk = client.products(1).get();
        System.out.println("by key:   " + milk);
        Supplier supplier = milk.getSupplier().get();
        System.out.println("supplier: " + supplier);
        // Each with call returns a new copy, and patch answers from the PATCH to Products(1)
        // registered above before returning yet another copy.
        Product patched = milk.withName("Skim milk").withDescription(null).patch();
        System.out.println("patched:  " + patched);
    }

}
