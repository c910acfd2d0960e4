/*
 * Represents one product entity of an OData service. Jackson fills its fields from JSON, injects
 * contextPath, unmappedFields and changedFields, and passes any unknown property to
 * setUnmappedField. New values come from Builder. Each with method returns a copy with one field
 * replaced and that property's name added to changedFields. The getters wrap fields in Optional,
 * the navigation getters extend contextPath by one segment to build request objects, and patch and
 * put send this entity to contextPath through RequestHelper and return a copy whose changedFields
 * is null. postInject can add the ID key to contextPath once injection is done.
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
import com.github.davidmoten.odata.client.internal.ChangedFields;
import com.github.davidmoten.odata.client.internal.RequestHelper;
import com.github.davidmoten.odata.client.internal.UnmappedFields;

import java.time.OffsetDateTime;
import java.util.Optional;

import odata.test.entity.collection.request.CategoryCollectionRequest;
import odata.test.entity.request.ProductDetailRequest;
import odata.test.entity.request.SupplierRequest;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "@odata.type", "ID", "Name", "Description", "ReleaseDate", "DiscontinuedDate", "Rating", "Price" })
public class Product implements ODataEntityType {

    // Base path of this entity on the service; the navigation getters, patch and put all build on
    // it, and build() leaves it null.
    @JacksonInject
    @JsonIgnore
    protected ContextPath contextPath;

    // Properties in the payload that no field maps to; setUnmappedField fills it, and every copy
    // made by _copy shares the same object.
    @JacksonInject
    @JsonIgnore
    protected UnmappedFields unmappedFields;

    // Names of the properties set through the builder or the with methods; the copies returned by
    // patch and put have this set to null.
    @JacksonInject
    @JsonIgnore
    protected ChangedFields changedFields;

    // Type name read from @odata.type; build() sets it to ODataDemo.Product, and the with methods
    // use that name only when the current value is null.
    @JsonProperty("@odata.type")
    protected String odataType;

    @JsonProperty("ID")
    protected Integer ID;

    @JsonProperty("Name")
    protected String name;

    @JsonProperty("Description")
    protected String description;

    @JsonProperty("ReleaseDate")
    protected OffsetDateTime releaseDate;

    @JsonProperty("DiscontinuedDate")
    protected OffsetDateTime discontinuedDate;

    @JsonProperty("Rating")
    protected Short rating;

    @JsonProperty("Price")
    protected Double price;

    // Fixed type name, the same string that build() and the with methods write into odataType.
    public String odataTypeName() {
        return "ODataDemo.Product";
    }

    protected Product() {
        // for Jackson
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private Integer ID;
        private String name;
        private String description;
        private OffsetDateTime releaseDate;
        private OffsetDateTime discontinuedDate;
        private Short rating;
        private Double price;

        /**
         * Starts empty; each setter stores the result of add back into this field, so the set
         * handed to build() names every setter that was called, including calls that pass null.
         */
        private ChangedFields changedFields = new ChangedFields();

        Builder() {
        }

        /**
         * Marks ID as changed even when the value passed is null.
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

        public Builder description(String description) {
            this.description = description;
            changedFields = changedFields.add("Description");
            return this;
        }

        public Builder releaseDate(OffsetDateTime releaseDate) {
            this.releaseDate = releaseDate;
            changedFields = changedFields.add("ReleaseDate");
            return this;
        }

        public Builder discontinuedDate(OffsetDateTime discontinuedDate) {
            this.discontinuedDate = discontinuedDate;
            changedFields = changedFields.add("DiscontinuedDate");
            return this;
        }

        public Builder rating(Short rating) {
            this.rating = rating;
            changedFields = changedFields.add("Rating");
            return this;
        }

        public Builder price(Double price) {
            this.price = price;
            changedFields = changedFields.add("Price");
            return this;
        }

        /**
         * The result has no contextPath, so its navigation getters throw NullPointerException
         * until a path is supplied; odataType is fixed to ODataDemo.Product and unmappedFields
         * starts empty.
         */
        public Product build() {
            Product _x = new Product();
            _x.contextPath = null;
            _x.changedFields = changedFields;
            _x.unmappedFields = new UnmappedFields();
            _x.odataType = "ODataDemo.Product";
            _x.ID = ID;
            _x.name = name;
            _x.description = description;
            _x.releaseDate = releaseDate;
            _x.discontinuedDate = discontinuedDate;
            _x.rating = rating;
            _x.price = price;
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

    // With the flag true and a non-null ID, replaces contextPath by the same path with its queries
    // cleared and the ID added as key; for example, ID 5 gives the key value "5". If ID is null or
    // the flag is false, nothing changes. In the first case contextPath must already be non-null.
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

    // The copy gets this entity's changedFields plus "ID", while this instance keeps its own field
    // values; chained calls such as withID(1).withName("x") therefore end with both names
    // recorded.
    public Product withID(Integer ID) {
        Product _x = _copy();
        _x.changedFields = changedFields.add("ID");
        // When odataType is null, for example after reading a payload without @odata.type, the
        // copy gets ODataDemo.Product; a non-null value is kept.
        _x.odataType = Util.nvl(odataType, "ODataDemo.Product");
        _x.ID = ID;
        return _x;
    }

    @Property(name = "Name")
    @JsonIgnore
    public Optional<String> getName() {
        return Optional.ofNullable(name);
    }

    public Product withName(String name) {
        Product _x = _copy();
        _x.changedFields = changedFields.add("Name");
        _x.odataType = Util.nvl(odataType, "ODataDemo.Product");
        _x.name = name;
        return _x;
    }

    @Property(name = "Description")
    @JsonIgnore
    public Optional<String> getDescription() {
        return Optional.ofNullable(description);
    }

    public Product withDescription(String description) {
        Product _x = _copy();
        _x.changedFields = changedFields.add("Description");
        _x.odataType = Util.nvl(odataType, "ODataDemo.Product");
        _x.description = description;
        return _x;
    }

    @Property(name = "ReleaseDate")
    @JsonIgnore
    public Optional<OffsetDateTime> getReleaseDate() {
        return Optional.ofNullable(releaseDate);
    }

    public Product withReleaseDate(OffsetDateTime releaseDate) {
        Product _x = _copy();
        _x.changedFields = changedFields.add("ReleaseDate");
        _x.odataType = Util.nvl(odataType, "ODataDemo.Product");
        _x.releaseDate = releaseDate;
        return _x;
    }

    @Property(name = "DiscontinuedDate")
    @JsonIgnore
    public Optional<OffsetDateTime> getDiscontinuedDate() {
        return Optional.ofNullable(discontinuedDate);
    }

    public Product withDiscontinuedDate(OffsetDateTime discontinuedDate) {
        Product _x = _copy();
        _x.changedFields = changedFields.add("DiscontinuedDate");
        _x.odataType = Util.nvl(odataType, "ODataDemo.Product");
        _x.discontinuedDate = discontinuedDate;
        return _x;
    }

    @Property(name = "Rating")
    @JsonIgnore
    public Optional<Short> getRating() {
        return Optional.ofNullable(rating);
    }

    public Product withRating(Short rating) {
        Product _x = _copy();
        _x.changedFields = changedFields.add("Rating");
        _x.odataType = Util.nvl(odataType, "ODataDemo.Product");
        _x.rating = rating;
        return _x;
    }

    @Property(name = "Price")
    @JsonIgnore
    public Optional<Double> getPrice() {
        return Optional.ofNullable(price);
    }

    public Product withPrice(Double price) {
        Product _x = _copy();
        _x.changedFields = changedFields.add("Price");
        _x.odataType = Util.nvl(odataType, "ODataDemo.Product");
        _x.price = price;
        return _x;
    }

    // Each navigation getter appends its property name as one segment to contextPath and wraps the
    // result in a request object; a null contextPath ends in NullPointerException.
    @NavigationProperty(name = "Categories")
    @JsonIgnore
    public CategoryCollectionRequest getCategories() {
        return new CategoryCollectionRequest(contextPath.addSegment("Categories"));
    }

    @NavigationProperty(name = "Supplier")
    @JsonIgnore
    public SupplierRequest getSupplier() {
        return new SupplierRequest(contextPath.addSegment("Supplier"));
    }

    @NavigationProperty(name = "ProductDetail")
    @JsonIgnore
    public ProductDetailRequest getProductDetail() {
        return new ProductDetailRequest(contextPath.addSegment("ProductDetail"));
    }

    // Jackson calls this for each JSON property that has no matching field; the map is created on
    // first use, so this also works when no UnmappedFields was injected.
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
        // A null field yields a new empty UnmappedFields that is not stored, so entries put into
        // the returned object are lost in that case.
        return unmappedFields == null ? new UnmappedFields() : unmappedFields;
    }

    // Sends this entity, changedFields included, to contextPath; if RequestHelper throws, no copy
    // is returned. The copy shares every field with this instance except changedFields, which is
    // null.
    public Product patch() {
        RequestHelper.patch(this, contextPath, RequestOptions.EMPTY);
        Product _x = _copy();
        _x.changedFields = null;
        return _x;
    }

    // Works like patch but goes through RequestHelper.put; getChangedFields on the returned copy
    // also gives null.
    public Product put() {
        RequestHelper.put(this, contextPath, RequestOptions.EMPTY);
        Product _x = _copy();
        _x.changedFields = null;
        return _x;
    }

    // Shallow copy: contextPath, changedFields and unmappedFields are the same objects as in this
    // instance. The with methods, patch and put each assign a new changedFields to the copy, while
    // unmappedFields stays shared.
    private Product _copy() {
        Product _x = new Product();
        _x.contextPath = this.contextPath;
        _x.changedFields = this.changedFields;
        _x.unmappedFields = this.unmappedFields;
        _x.odataType = this.odataType;
        _x.ID = this.ID;
        _x.name = this.name;
        _x.description = this.description;
        _x.releaseDate = this.releaseDate;
        _x.discontinuedDate = this.discontinuedDate;
        _x.rating = this.rating;
        _x.price = this.price;
        return _x;
    }

    // Lists the properties inside the brackets in payload order, prints null values as null, and
    // appends unmappedFields and odataType after the closing bracket.
    @Override
    public String toString() {
        final StringBuilder b = new StringBuilder();
        b.append("Product[");
        b.append("ID=");
        b.append(ID);
        b.append(", ");

        b.append("Name=");
        b.append(name);
        b.append(", ");

        b.append("Description=");
        b.append(description);
        b.append(", ");

        b.append("ReleaseDate=");
        b.append(releaseDate);
        b.append(", ");

        b.append("DiscontinuedDate=");
        b.append(discontinuedDate);
        b.append(", ");

        b.append("Rating=");
        b.append(rating);
        b.append(", ");

        b.append("Price=");
        b.append(price);
        b.append("]");
        b.append(",unmappedFields=");
        b.append(unmappedFields);
        b.append(",odataType=");
        b.append(odataType);
        return b.toString();
    }
}
