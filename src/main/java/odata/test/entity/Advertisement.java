/*
 * Represents one ODataDemo.Advertisement entity that Jackson fills from JSON, with ContextPath,
 * UnmappedFields and ChangedFields injected. Each with method returns a copy made by _copy with
 * one field replaced and that field's name passed to ChangedFields.add. Patch and put send the
 * object to its contextPath through RequestHelper, then return a copy whose changedFields is null.
 * After injection, postInject can add the ID as a key to the context path, and getFeaturedProduct,
 * getStream, patch and put all build on that path.
 */
package odata.test.entity;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.NameValue;
import com.github.davidmoten.odata.client.ODataEntityType;
import com.github.davidmoten.odata.client.RequestOptions;
import com.github.davidmoten.odata.client.StreamProvider;
import com.github.davidmoten.odata.client.Util;
import com.github.davidmoten.odata.client.annotation.NavigationProperty;
import com.github.davidmoten.odata.client.annotation.Property;
import com.github.davidmoten.odata.client.internal.ChangedFields;
import com.github.davidmoten.odata.client.internal.RequestHelper;
import com.github.davidmoten.odata.client.internal.UnmappedFields;

import java.time.OffsetDateTime;
import java.util.Optional;

import odata.test.entity.request.FeaturedProductRequest;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "@odata.type", "ID", "Name", "AirDate" })
public class Advertisement implements ODataEntityType {

    // Injected and not serialized. A Builder-made instance has it null, and postInject,
    // getFeaturedProduct, getStream, patch and put all work from it.
    @com.fasterxml.jackson.annotation.JacksonInject
    @com.fasterxml.jackson.annotation.JsonIgnore
    protected ContextPath contextPath;

    @com.fasterxml.jackson.annotation.JacksonInject
    @com.fasterxml.jackson.annotation.JsonIgnore
    protected UnmappedFields unmappedFields;

    // Receives the property names passed to add by Builder and the with methods. The copies
    // returned by patch and put have it set to null.
    @com.fasterxml.jackson.annotation.JacksonInject
    @com.fasterxml.jackson.annotation.JsonIgnore
    protected ChangedFields changedFields;

    @com.fasterxml.jackson.annotation.JsonProperty(value = "@odata.type")
    protected String odataType;

    // The entity's key: postInject puts it into the context path.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "ID")
    protected String ID;

    @com.fasterxml.jackson.annotation.JsonProperty(value = "Name")
    protected String name;

    @com.fasterxml.jackson.annotation.JsonProperty(value = "AirDate")
    protected OffsetDateTime airDate;

    public String odataTypeName() {
        return "ODataDemo.Advertisement";
    }

    protected Advertisement() {
    };

    public static Builder builder() {
        return new Builder();
    }

    // Each setter records its property name, and build hands the ChangedFields to the instance.
    // For example, an Advertisement built with only name(...) carries a ChangedFields with Name
    // added.
    public static final class Builder {

        private String ID;
        private String Name;
        private OffsetDateTime AirDate;

        private ChangedFields changedFields = new ChangedFields();

        Builder() {
        }

        public Builder ID(String ID) {
            this.ID = ID;
            this.changedFields = changedFields.add("ID");
            return this;
        }

        public Builder name(String Name) {
            this.Name = Name;
            this.changedFields = changedFields.add("Name");
            return this;
        }

        public Builder airDate(OffsetDateTime AirDate) {
            this.AirDate = AirDate;
            this.changedFields = changedFields.add("AirDate");
            return this;
        }

        /**
         * Leaves contextPath null, so the built instance has no context path of its own.
         */
        public Advertisement build() {
            Advertisement inst = new Advertisement();
            inst.contextPath = null;
            inst.changedFields = changedFields;
            inst.unmappedFields = new UnmappedFields();
            inst.odataType = "ODataDemo.Advertisement";
            inst.ID = ID;
            inst.name = Name;
            inst.airDate = AirDate;
            return inst;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public ChangedFields getChangedFields() {
        return changedFields;
    }

    // Clears queries from the injected path before adding the key, so the resulting path carries
    // only the ID key and no earlier query options. When the flag is false or ID is null, the path
    // stays as injected. When the key is added, contextPath must already be non-null.
    public void postInject(boolean addKeysToContextPath) {
        if (addKeysToContextPath && ID != null) {
            contextPath = contextPath.clearQueries().addKeys(new NameValue(ID.toString()));
        }
    }

    @Property(name = "ID")
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Optional<String> getID() {
        return Optional.ofNullable(ID);
    }

    // The copy takes the result of add on this object's ChangedFields, and its odataType comes
    // from Util.nvl over the current value and the type name. This object keeps its own fields.
    public Advertisement withID(String value) {
        Advertisement n = _copy();
        n.changedFields = changedFields.add("ID");
        n.odataType = Util.nvl(odataType, "ODataDemo.Advertisement");
        n.ID = value;
        return n;
    }

    @Property(name = "Name")
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Optional<String> getName() {
        return Optional.ofNullable(name);
    }

    public Advertisement withName(String value) {
        Advertisement n = _copy();
        n.changedFields = changedFields.add("Name");
        n.odataType = Util.nvl(odataType, "ODataDemo.Advertisement");
        n.name = value;
        return n;
    }

    @Property(name = "AirDate")
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Optional<OffsetDateTime> getAirDate() {
        return Optional.ofNullable(airDate);
    }

    public Advertisement withAirDate(OffsetDateTime value) {
        Advertisement n = _copy();
        n.changedFields = changedFields.add("AirDate");
        n.odataType = Util.nvl(odataType, "ODataDemo.Advertisement");
        n.airDate = value;
        return n;
    }

    // Builds on contextPath, so calling this on a Builder-made instance, whose contextPath is
    // null, throws NullPointerException.
    @NavigationProperty(name = "FeaturedProduct")
    @com.fasterxml.jackson.annotation.JsonIgnore
    public FeaturedProductRequest getFeaturedProduct() {
        return new FeaturedProductRequest(contextPath.addSegment("FeaturedProduct"));
    }

    // Collects JSON properties that match no field, creating the map if injection left it null.
    @JsonAnySetter
    private void setUnmappedField(String key, Object value) {
        if (unmappedFields == null) {
            unmappedFields = new UnmappedFields();
        }
        unmappedFields.put(key, value);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public UnmappedFields getUnmappedFields() {
        return unmappedFields == null ? new UnmappedFields() : unmappedFields;
    }

    // Delegates to RequestHelper.createStream, passing this entity's context path.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Optional<StreamProvider> getStream() {
        return RequestHelper.createStream(contextPath, this);
    }

    // The request is made first, so if it throws, no copy is returned. The copy has changedFields
    // null, while this object keeps its own.
    public Advertisement patch() {
        RequestHelper.patch(this, contextPath, RequestOptions.EMPTY);
        Advertisement n = _copy();
        n.changedFields = null;
        return n;
    }

    // Same order as patch, using RequestHelper.put.
    public Advertisement put() {
        RequestHelper.put(this, contextPath, RequestOptions.EMPTY);
        Advertisement n = _copy();
        n.changedFields = null;
        return n;
    }

    // Shallow copy: contextPath, changedFields and unmappedFields are the same objects as in the
    // source.
    private Advertisement _copy() {
        Advertisement n = new Advertisement();
        n.contextPath = contextPath;
        n.changedFields = changedFields;
        n.unmappedFields = unmappedFields;
        n.odataType = odataType;
        n.ID = ID;
        n.name = name;
        n.airDate = airDate;
        return n;
    }

    // An advertisement with ID a1 and Name Spring, and no AirDate, prints Advertisement[ID=a1,
    // Name=Spring, AirDate=null], followed by the unmapped fields and the type name.
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Advertisement");
        b.append("[");
        b.append("ID");
        b.append("=");
        b.append(this.ID);
        b.append(", ");
        b.append("Name");
        b.append("=");
        b.append(this.name);
        b.append(", ");
        b.append("AirDate");
        b.append("=");
        b.append(this.airDate);
        b.append("]");
        b.append(",unmappedFields=");
        b.append(unmappedFields);
        b.append(",odataType=");
        b.append(odataType);
        return b.toString();
    }

}
