/*
 * Represents a supplier entity of an OData service, with an ID key, a name, an Address complex
 * value, a GeographyPoint location and a Concurrency number. Jackson fills the fields, injects
 * contextPath, unmappedFields and changedFields, and routes unknown payload properties into
 * unmappedFields. Builder and the with methods create values while recording each property they
 * set in changedFields; the with methods work on shallow copies. getProducts reaches the related
 * products through contextPath. patch and put send the entity there and return a copy whose
 * changedFields is null.
 */
package odata.test.entity;

import com.fasterxml.jackson.annotation.JacksonInject;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.NameValue;
import com.github.davidmoten.odata.client.ODataEntityType;
import com.github.davidmoten.odata.client.RequestOptions;
import com.github.davidmoten.odata.client.Util;
import com.github.davidmoten.odata.client.annotation.NavigationProperty;
import com.github.davidmoten.odata.client.annotation.Property;
import com.github.davidmoten.odata.client.edm.GeographyPoint;
import com.github.davidmoten.odata.client.internal.ChangedFields;
import com.github.davidmoten.odata.client.internal.RequestHelper;
import com.github.davidmoten.odata.client.internal.UnmappedFields;

import java.util.Optional;

import odata.test.complex.Address;
import odata.test.entity.collection.request.ProductCollectionRequest;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "@odata.type", "ID", "Name", "Address", "Location", "Concurrency" })
public class Supplier implements ODataEntityType {

    // Path used by getProducts, patch and put; build() leaves it null, and postInject may add the
    // ID key to it.
    @JacksonInject
    @JsonIgnore
    protected ContextPath contextPath;

    // Holds payload properties without a matching field; every copy made by _copy shares this same
    // object.
    @JacksonInject
    @JsonIgnore
    protected UnmappedFields unmappedFields;

    @JacksonInject
    @JsonIgnore
    protected ChangedFields changedFields;

    @JsonProperty("@odata.type")
    protected String odataType;

    @JsonProperty("ID")
    protected Integer ID;

    @JsonProperty("Name")
    protected String name;

    // Complex value held by reference: _copy, the builder and withAddress store the given Address
    // object itself.
    @JsonProperty("Address")
    protected Address address;

    @JsonProperty("Location")
    protected GeographyPoint location;

    @JsonProperty("Concurrency")
    protected Integer concurrency;

    public String odataTypeName() {
        return "ODataDemo.Supplier";
    }

    protected Supplier() {
        // for Jackson
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private Integer ID;
        private String name;
        private Address address;
        private GeographyPoint location;
        private Integer concurrency;

        /**
         * Each setter assigns the result of add back to this field, so build() receives every
         * property name whose setter was called, null values included.
         */
        private ChangedFields changedFields = new ChangedFields();

        Builder() {
        }

        /**
         * Records ID as changed even when passed null.
         */
        public Builder ID(Integer ID) {
            this.ID = ID;
            changedFields = changedFields.add("ID");
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            changedFields = changedFields.add("Name");
            return this;
        }

        public Builder address(Address address) {
            this.address = address;
            changedFields = changedFields.add("Address");
            return this;
        }

        public Builder location(GeographyPoint location) {
            this.location = location;
            changedFields = changedFields.add("Location");
            return this;
        }

        public Builder concurrency(Integer concurrency) {
            this.concurrency = concurrency;
            changedFields = changedFields.add("Concurrency");
            return this;
        }

        /**
         * The built supplier has no contextPath, so getProducts on it throws NullPointerException;
         * odataType is set to ODataDemo.Supplier and unmappedFields starts empty.
         */
        public Supplier build() {
            Supplier _x = new Supplier();
            _x.contextPath = null;
            _x.changedFields = changedFields;
            _x.unmappedFields = new UnmappedFields();
            _x.odataType = "ODataDemo.Supplier";
            _x.ID = ID;
            _x.name = name;
            _x.address = address;
            _x.location = location;
            _x.concurrency = concurrency;
            return _x;
        }

    }

    /**
    * Returns the changed fields from Jackson deserialization or using the
    * builder or the with methods.
    * 
    * @return changed fields used during serialization
    */
    @JsonIgnore
    public ChangedFields getChangedFields() {
        return changedFields;
    }

    // With the flag true and a non-null ID, replaces contextPath with a copy that has its queries
    // cleared and the ID as key; for example, ID 3 becomes key value "3". With a null ID or a
    // false flag, contextPath is left as it is. In the first case contextPath must be non-null.
    public void postInject(boolean addKeysToContextPath) {
        if (addKeysToContextPath && ID != null) {
            this.contextPath = this.contextPath.clearQueries().addKeys(new NameValue(ID.toString()));
        }
    }

    @Property(name = "ID")
    @JsonIgnore
    public Optional<Integer> getID() {
        return Optional.ofNullable(ID);
    }

    // The copy carries this supplier's changedFields plus "ID" while this instance keeps its own
    // fields; odataType falls back to ODataDemo.Supplier only when null.
    public Supplier withID(Integer ID) {
        Supplier _x = _copy();
        _x.changedFields = changedFields.add("ID");
        _x.odataType = Util.nvl(odataType, "ODataDemo.Supplier");
        _x.ID = ID;
        return _x;
    }

    @Property(name = "Name")
    @JsonIgnore
    public Optional<String> getName() {
        return Optional.ofNullable(name);
    }

    public Supplier withName(String name) {
        Supplier _x = _copy();
        _x.changedFields = changedFields.add("Name");
        _x.odataType = Util.nvl(odataType, "ODataDemo.Supplier");
        _x.name = name;
        return _x;
    }

    @Property(name = "Address")
    @JsonIgnore
    public Optional<Address> getAddress() {
        return Optional.ofNullable(address);
    }

    // The given Address is stored as is, so later changes made through that reference show up in
    // the copy as well.
    public Supplier withAddress(Address address) {
        Supplier _x = _copy();
        _x.changedFields = changedFields.add("Address");
        _x.odataType = Util.nvl(odataType, "ODataDemo.Supplier");
        _x.address = address;
        return _x;
    }

    @Property(name = "Location")
    @JsonIgnore
    public Optional<GeographyPoint> getLocation() {
        return Optional.ofNullable(location);
    }

    public Supplier withLocation(GeographyPoint location) {
        Supplier _x = _copy();
        _x.changedFields = changedFields.add("Location");
        _x.odataType = Util.nvl(odataType, "ODataDemo.Supplier");
        _x.location = location;
        return _x;
    }

    @Property(name = "Concurrency")
    @JsonIgnore
    public Optional<Integer> getConcurrency() {
        return Optional.ofNullable(concurrency);
    }

    public Supplier withConcurrency(Integer concurrency) {
        Supplier _x = _copy();
        _x.changedFields = changedFields.add("Concurrency");
        _x.odataType = Util.nvl(odataType, "ODataDemo.Supplier");
        _x.concurrency = concurrency;
        return _x;
    }

    // Appends "Products" to contextPath for a collection request; needs a non-null contextPath.
    @NavigationProperty(name = "Products")
    @JsonIgnore
    public ProductCollectionRequest getProducts() {
        return new ProductCollectionRequest(contextPath.addSegment("Products"));
    }

    // Jackson sends each unknown JSON property here; the map is created lazily when none was
    // injected.
    @JsonAnySetter
    private void setUnmappedField(String name, Object value) {
        if (unmappedFields == null) {
            unmappedFields = new UnmappedFields();
        }
        unmappedFields.put(name, value);
    }

    /**
    * @return unmapped property name-Object pairs that were in response payload
    */
    @JsonIgnore
    @Override
    public UnmappedFields getUnmappedFields() {
        // With a null field, a new empty UnmappedFields is returned but not stored, so entries
        // added to it are not kept.
        return unmappedFields == null ? new UnmappedFields() : unmappedFields;
    }

    // If RequestHelper throws, no copy is returned; otherwise the copy keeps every field of this
    // supplier but has changedFields set to null.
    public Supplier patch() {
        RequestHelper.patch(this, contextPath, RequestOptions.EMPTY);
        Supplier _x = _copy();
        _x.changedFields = null;
        return _x;
    }

    // Follows the same steps as patch but calls RequestHelper.put, and the copy again has null
    // changedFields.
    public Supplier put() {
        RequestHelper.put(this, contextPath, RequestOptions.EMPTY);
        Supplier _x = _copy();
        _x.changedFields = null;
        return _x;
    }

    // Shallow copy: contextPath, changedFields, unmappedFields, address and location are shared
    // with this instance rather than duplicated.
    private Supplier _copy() {
        Supplier _x = new Supplier();
        _x.contextPath = this.contextPath;
        _x.changedFields = this.changedFields;
        _x.unmappedFields = this.unmappedFields;
        _x.odataType = this.odataType;
        _x.ID = this.ID;
        _x.name = this.name;
        _x.address = this.address;
        _x.location = this.location;
        _x.concurrency = this.concurrency;
        return _x;
    }

    // Prints the properties inside brackets in payload order, shows nulls as null, and appends
    // unmappedFields and odataType after the bracket.
    @Override
    public String toString() {
        final StringBuilder b = new StringBuilder();
        b.append("Supplier[");
        b.append("ID=");
        b.append(ID);
        b.append(", ");

        b.append("Name=");
        b.append(name);
        b.append(", ");

        b.append("Address=");
        b.append(address);
        b.append(", ");

        b.append("Location=");
        b.append(location);
        b.append(", ");

        b.append("Concurrency=");
        b.append(concurrency);
        b.append("]");
        b.append(",unmappedFields=");
        b.append(unmappedFields);
        b.append(",odataType=");
        b.append(odataType);
        return b.toString();
    }
}
