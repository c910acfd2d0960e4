package odata.test.entity;

/**
 * Subtype of Person. Its properties, keying, navigation and copies are inherited from Person.
 */
public class Customer extends Person {

    public String odataTypeName() {
        return "ODataDemo.Customer";
    }

    protected Customer() {
        super();
    }

}
