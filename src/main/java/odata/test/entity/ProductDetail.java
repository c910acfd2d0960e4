/*
 * Represents the detail record of a product in an OData service, keyed by ProductID and carrying a
 * Details text. Jackson fills and injects its fields and sends unknown properties to
 * setUnmappedField. Builder and the with methods produce values that record which properties were
 * set in changedFields, and each with method works on a shallow copy. getProduct extends
 * contextPath to reach the linked product. patch and put send the entity to contextPath and return
 * a copy without changedFields.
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

import odata.test.entity.request.ProductRequest;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "@odata.type", "ProductID", "Details" })
public class ProductDetail implements ODataEntityType {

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

    // Key of this entity; postInject turns it into the key on contextPath.
    @JsonProperty("ProductID")
    protected Integer productID;

    @JsonProperty("Details")
    protected String details;

    public String odataTypeName() {
        return "ODataDemo.ProductDetail";
    }

    protected ProductDetail() {
        // for Jackson
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private Integer productID;
        private String details;

        /**
         * Each setter stores the result of add back here, so build() receives the names of all
         * setters called, even those given null.
         */
        private ChangedFields changedFields = new ChangedFields();

        Builder() {
        }

        public Builder productID(Integer productID) {
            this.productID = productID;
            changedFields = changedFields.add("ProductID");
            return this;
        }

        public Builder details(String details) {
            this.details = details;
            changedFields = changedFields.add("Details");
            return this;
        }

        /**
         * The built entity has a null contextPath, so getProduct on it throws
         * NullPointerException; odataType is fixed to ODataDemo.ProductDetail.
         */
        public ProductDetail build() {
            ProductDetail _x = new ProductDetail();
            _x.contextPath = null;
            _x.changedFields = changedFields;
            _x.unmappedFields = new UnmappedFields();
            _x.odataType = "ODataDemo.ProductDetail";
            _x.productID = productID;
            _x.details = details;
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

    // Only with the flag true and a non-null productID is contextPath rebuilt, with queries
    // cleared and the key added; for example, productID 12 gives key value "12". contextPath must
    // then be non-null.
    public void postInject(boolean addKeysToContextPath) {
        if (addKeysToContextPath && productID != null) {
            this.contextPath = this.contextPath.clearQueries().addKeys(new NameValue(productID.toString()));
        }
    }

    @Property(name = "ProductID")
    @JsonIgnore
    public Optional<Integer> getProductID() {
        return Optional.ofNullable(productID);
    }

    // The copy's changedFields is this entity's set plus "ProductID"; odataType falls back to
    // ODataDemo.ProductDetail only when it is null.
    public ProductDetail withProductID(Integer productID) {
        ProductDetail _x = _copy();
        _x.changedFields = changedFields.add("ProductID");
        _x.odataType = Util.nvl(odataType, "ODataDemo.ProductDetail");
        _x.productID = productID;
        return _x;
    }

    @Property(name = "Details")
    @JsonIgnore
    public Optional<String> getDetails() {
        return Optional.ofNullable(details);
    }

    public ProductDetail withDetails(String details) {
        ProductDetail _x = _copy();
        _x.changedFields = changedFields.add("Details");
        _x.odataType = Util.nvl(odataType, "ODataDemo.ProductDetail");
        _x.details = details;
        return _x;
    }

    // Adds the segment "Product" to contextPath and hands the extended path to a ProductRequest.
    @NavigationProperty(name = "Product")
    @JsonIgnore
    public ProductRequest getProduct() {
        return new ProductRequest(contextPath.addSegment("Product"));
    }

    // Receives every payload property that has no field; the map is created on first use if none
    // was injected.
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
        // When the field is null, a fresh empty object is returned without being kept, so changes
        // to it do not stay on this entity.
        return unmappedFields == null ? new UnmappedFields() : unmappedFields;
    }

    // If RequestHelper throws, the exception propagates and no copy is made; otherwise the copy
    // matches this entity except that changedFields is null.
    public ProductDetail patch() {
        RequestHelper.patch(this, contextPath, RequestOptions.EMPTY);
        ProductDetail _x = _copy();
        _x.changedFields = null;
        return _x;
    }

    // Same flow as patch, using RequestHelper.put.
    public ProductDetail put() {
        RequestHelper.put(this, contextPath, RequestOptions.EMPTY);
        ProductDetail _x = _copy();
        _x.changedFields = null;
        return _x;
    }

    // Copies references only, so the copy and this entity share contextPath, changedFields and
    // unmappedFields until a caller assigns a new changedFields.
    private ProductDetail _copy() {
        ProductDetail _x = new ProductDetail();
        _x.contextPath = this.contextPath;
        _x.changedFields = this.changedFields;
        _x.unmappedFields = this.unmappedFields;
        _x.odataType = this.odataType;
        _x.productID = this.productID;
        _x.details = this.details;
        return _x;
    }

    // unmappedFields and odataType are printed after the closing bracket, and null values appear
    // as null.
    @Override
    public String toString() {
        final StringBuilder b = new StringBuilder();
        b.append("ProductDetail[");
        b.append("ProductID=");
        b.append(productID);
        b.append(", ");

        b.append("Details=");
        b.append(details);
        b.append("]");
        b.append(",unmappedFields=");
        b.append(unmappedFields);
        b.append(",odataType=");
        b.append(odataType);
        return b.toString();
    }
}
