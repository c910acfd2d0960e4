/*
 * Holds an address value that Jackson reads from and writes to JSON under the ODataDemo.Address
 * type. Instances come from Builder or from Jackson. The with methods leave the original
 * untouched: each copies it through _copy and sets one field on the copy. JSON properties that
 * match no field go into unmappedFields through the any-setter, and a copy shares that same
 * UnmappedFields object with its source.
 */
package odata.test.complex;

import com.fasterxml.jackson.annotation.JacksonInject;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.ODataType;
import com.github.davidmoten.odata.client.Util;
import com.github.davidmoten.odata.client.annotation.Property;
import com.github.davidmoten.odata.client.internal.ChangedFields;
import com.github.davidmoten.odata.client.internal.UnmappedFields;

import java.util.Optional;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "@odata.type", "Street", "City", "State", "ZipCode", "Country" })
public class Address implements ODataType {

    // Not mapped to JSON: build leaves it null and _copy carries it over to the copy.
    protected ContextPath contextPath;

    // Injected by Jackson rather than read from the JSON, and it can still be null, which is why
    // setUnmappedField and getUnmappedFields both check it.
    @com.fasterxml.jackson.annotation.JsonIgnore
    @JacksonInject
    protected UnmappedFields unmappedFields;

    // Written out as @odata.type. Build sets it to the type name, and each with method passes the
    // current value and the type name to Util.nvl.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "@odata.type")
    protected String odataType;

    @com.fasterxml.jackson.annotation.JsonProperty(value = "Street")
    protected String street;

    @com.fasterxml.jackson.annotation.JsonProperty(value = "City")
    protected String city;

    @com.fasterxml.jackson.annotation.JsonProperty(value = "State")
    protected String state;

    @com.fasterxml.jackson.annotation.JsonProperty(value = "ZipCode")
    protected String zipCode;

    @com.fasterxml.jackson.annotation.JsonProperty(value = "Country")
    protected String country;

    // Protected, so instances come from Builder, _copy or Jackson.
    protected Address() {
    };

    public String odataTypeName() {
        return "ODataDemo.Address";
    }

    @Property(name = "Street")
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Optional<String> getStreet() {
        return Optional.ofNullable(street);
    }

    // Returns a new Address with Street replaced and leaves this object unchanged. Passing null
    // clears Street on the copy, and NON_NULL then leaves it out of the JSON.
    public Address withStreet(String value) {
        Address n = _copy();
        n.odataType = Util.nvl(odataType, "ODataDemo.Address");
        n.street = value;
        return n;
    }

    @Property(name = "City")
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Optional<String> getCity() {
        return Optional.ofNullable(city);
    }

    // Same copy-and-set steps as withStreet, applied to City.
    public Address withCity(String value) {
        Address n = _copy();
        n.odataType = Util.nvl(odataType, "ODataDemo.Address");
        n.city = value;
        return n;
    }

    @Property(name = "State")
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Optional<String> getState() {
        return Optional.ofNullable(state);
    }

    public Address withState(String value) {
        Address n = _copy();
        n.odataType = Util.nvl(odataType, "ODataDemo.Address");
        n.state = value;
        return n;
    }

    @Property(name = "ZipCode")
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Optional<String> getZipCode() {
        return Optional.ofNullable(zipCode);
    }

    public Address withZipCode(String value) {
        Address n = _copy();
        n.odataType = Util.nvl(odataType, "ODataDemo.Address");
        n.zipCode = value;
        return n;
    }

    @Property(name = "Country")
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Optional<String> getCountry() {
        return Optional.ofNullable(country);
    }

    public Address withCountry(String value) {
        Address n = _copy();
        n.odataType = Util.nvl(odataType, "ODataDemo.Address");
        n.country = value;
        return n;
    }

    // Jackson calls this for each JSON property that has no matching field. The map is created on
    // first use, so an object whose injected map is null can still collect these properties.
    @JsonAnySetter
    private void setUnmappedField(String key, Object value) {
        if (unmappedFields == null) {
            unmappedFields = new UnmappedFields();
        }
        unmappedFields.put(key, value);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public UnmappedFields getUnmappedFields() {
        // When none exists, a fresh empty UnmappedFields is returned but not stored, so anything a
        // caller adds to it is not kept by this object.
        return unmappedFields == null ? new UnmappedFields() : unmappedFields;
    }

    // Has no effect for this type.
    public void postInject(boolean addKeysToContextPath) {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private String Street;
        private String City;
        private String State;
        private String ZipCode;
        private String Country;

        /**
         * Each setter stores the result of add back into this field, so the builder keeps whatever
         * add returns rather than relying on the set changing in place.
         */
        private ChangedFields changedFields = new ChangedFields();

        Builder() {
        }

        public Builder street(String Street) {
            this.Street = Street;
            this.changedFields = changedFields.add("Street");
            return this;
        }

        public Builder city(String City) {
            this.City = City;
            this.changedFields = changedFields.add("City");
            return this;
        }

        public Builder state(String State) {
            this.State = State;
            this.changedFields = changedFields.add("State");
            return this;
        }

        public Builder zipCode(String ZipCode) {
            this.ZipCode = ZipCode;
            this.changedFields = changedFields.add("ZipCode");
            return this;
        }

        public Builder country(String Country) {
            this.Country = Country;
            this.changedFields = changedFields.add("Country");
            return this;
        }

        /**
         * Every field is set explicitly: no context path, an empty UnmappedFields and the fixed
         * type name. Fields whose setter was never called stay null.
         */
        public Address build() {
            Address inst = new Address();
            inst.contextPath = null;
            inst.unmappedFields = new UnmappedFields();
            inst.odataType = "ODataDemo.Address";
            inst.street = Street;
            inst.city = City;
            inst.state = State;
            inst.zipCode = ZipCode;
            inst.country = Country;
            return inst;
        }
    }

    // Shallow copy: the UnmappedFields object is shared with the source, so a put on one object's
    // unmapped fields is seen through the other.
    private Address _copy() {
        Address n = new Address();
        n.contextPath = contextPath;
        n.unmappedFields = unmappedFields;
        n.odataType = odataType;
        n.street = street;
        n.city = city;
        n.state = state;
        n.zipCode = zipCode;
        n.country = country;
        return n;
    }

    // An address with only City set to Paris prints Address[Street=null, City=Paris, State=null,
    // ZipCode=null, Country=null], followed by the unmapped fields and
    // odataType=ODataDemo.Address. Null fields print as null.
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Address");
        b.append("[");
        b.append("Street");
        b.append("=");
        b.append(this.street);
        b.append(", ");
        b.append("City");
        b.append("=");
        b.append(this.city);
        b.append(", ");
        b.append("State");
        b.append("=");
        b.append(this.state);
        b.append(", ");
        b.append("ZipCode");
        b.append("=");
        b.append(this.zipCode);
        b.append(", ");
        b.append("Country");
        b.append("=");
        b.append(this.country);
        b.append("]");
        b.append(",unmappedFields=");
        b.append(unmappedFields);
        b.append(",odataType=");
        b.append(odataType);
        return b.toString();
    }

}
