/*
 * Models the ODataDemo.Category entity for a typed OData client. Jackson fills ID, Name and
 * @odata.type from JSON, injects the context path and the change and unmapped-field holders, and
 * collects any other property as an unmapped field. Builder setters and the with methods record
 * each property name they set in ChangedFields. postInject keys the context path by ID, and
 * getProducts, patch and put all start from that path, so it must be present before they are
 * called.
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

import java.util.Optional;

import odata.test.entity.collection.request.ProductCollectionRequest;

/**
 * Immutable-style entity: the with methods, patch and put return copies. Null properties are
 * omitted from the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "@odata.type", "ID", "Name" })
public class Category implements ODataEntityType {

    @JacksonInject
    @JsonIgnore
    protected ContextPath contextPath;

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

    public String odataTypeName() {
        return "ODataDemo.Category";
    }

    protected Category() {
        // for Jackson
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private Integer ID;
        private String name;

        /**
         * Starts empty; each setter stores what add returns, so a property set even to null is
         * recorded as changed.
         */
        private ChangedFields changedFields = new ChangedFields();

        Builder() {
        }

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

        public Category build() {
            Category _x = new Category();
            // Built entities start without a context path; in this class only Jackson injection
            // supplies one.
            _x.contextPath = null;
            _x.changedFields = changedFields;
            _x.unmappedFields = new UnmappedFields();
            _x.odataType = "ODataDemo.Category";
            _x.ID = ID;
            _x.name = name;
            return _x;
        }

    }

    @JsonIgnore
    public ChangedFields getChangedFields() {
        return changedFields;
    }

    public void postInject(boolean addKeysToContextPath) {
        // The path changes only when the flag is set and ID is non-null. Queries such as a
        // $skiptoken left from a next-page link are cleared first, so ID 5 becomes the key 5 on
        // the bare collection path.
        if (addKeysToContextPath && ID != null) {
            this.contextPath = this.contextPath.clearQueries().addKeys(new NameValue(ID.toString()));
        }
    }

    @Property(name = "ID")
    @JsonIgnore
    public Optional<Integer> getID() {
        return Optional.ofNullable(ID);
    }

    public Category withID(Integer ID) {
        Category _x = _copy();
        _x.changedFields = changedFields.add("ID");
        // Keeps any @odata.type already present, such as one read from JSON, and fills in
        // ODataDemo.Category only when it is null.
        _x.odataType = Util.nvl(odataType, "ODataDemo.Category");
        _x.ID = ID;
        return _x;
    }

    @Property(name = "Name")
    @JsonIgnore
    public Optional<String> getName() {
        return Optional.ofNullable(name);
    }

    public Category withName(String name) {
        Category _x = _copy();
        _x.changedFields = changedFields.add("Name");
        _x.odataType = Util.nvl(odataType, "ODataDemo.Category");
        _x.name = name;
        return _x;
    }

    @NavigationProperty(name = "Products")
    @JsonIgnore
    public ProductCollectionRequest getProducts() {
        // Extends this entity's keyed path, so Categories keyed by 1 becomes
        // Categories(1)/Products.
        return new ProductCollectionRequest(contextPath.addSegment("Products"));
    }

    @JsonAnySetter
    private void setUnmappedField(String name, Object value) {
        // Jackson calls this for each JSON property not declared here, such as @odata.etag; the
        // holder is created on first use if none was injected.
        if (unmappedFields == null) {
            unmappedFields = new UnmappedFields();
        }
        unmappedFields.put(name, value);
    }

    @JsonIgnore
    @Override
    public UnmappedFields getUnmappedFields() {
        // Never null: with nothing stored it returns a new empty holder that is not kept on the
        // entity.
        return unmappedFields == null ? new UnmappedFields() : unmappedFields;
    }

    public Category patch() {
        // The request goes out before copying; the returned copy has its change set set to null,
        // while this instance keeps its own.
        RequestHelper.patch(this, contextPath, RequestOptions.EMPTY);
        Category _x = _copy();
        _x.changedFields = null;
        return _x;
    }

    public Category put() {
        RequestHelper.put(this, contextPath, RequestOptions.EMPTY);
        Category _x = _copy();
        _x.changedFields = null;
        return _x;
    }

    // Shallow: the copy shares the path, change set and unmapped-fields holder with this one,
    // which is why the with methods assign the change set returned by add after copying.
    private Category _copy() {
        Category _x = new Category();
        _x.contextPath = this.contextPath;
        _x.changedFields = this.changedFields;
        _x.unmappedFields = this.unmappedFields;
        _x.odataType = this.odataType;
        _x.ID = this.ID;
        _x.name = this.name;
        return _x;
    }

    @Override
    public String toString() {
        // Prints e.g. Category[ID=1,
        // Name=Beverages],unmappedFields=...,odataType=ODataDemo.Category.
        final StringBuilder b = new StringBuilder();
        b.append("Category[");
        b.append("ID=");
        b.append(ID);
        b.append(", ");

        b.append("Name=");
        b.append(name);
        b.append("]");
        b.append(",unmappedFields=");
        b.append(unmappedFields);
        b.append(",odataType=");
        b.append(odataType);
        return b.toString();
    }
}
