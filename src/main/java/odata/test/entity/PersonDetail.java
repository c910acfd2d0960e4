/*
 * Models the ODataDemo.PersonDetail entity, whose only declared property is PersonID. Jackson
 * injects the context path and the change and unmapped-field holders, and keeps any other JSON
 * property as an unmapped field. The builder and withPersonID record PersonID in ChangedFields,
 * and postInject keys the path by that value before getPerson, patch or put use it.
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

import odata.test.entity.request.PersonRequest;

/**
 * Immutable-style entity: the with methods, patch and put return copies. Null properties are
 * omitted from the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "@odata.type", "PersonID" })
public class PersonDetail implements ODataEntityType {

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

    @JsonProperty("PersonID")
    protected Integer personID;

    public String odataTypeName() {
        return "ODataDemo.PersonDetail";
    }

    protected PersonDetail() {
        // for Jackson
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private Integer personID;

        /**
         * Starts empty and is replaced by the result of add on each setter call, so a null
         * PersonID still counts as changed.
         */
        private ChangedFields changedFields = new ChangedFields();

        Builder() {
        }

        public Builder personID(Integer personID) {
            this.personID = personID;
            changedFields = changedFields.add("PersonID");
            return this;
        }

        public PersonDetail build() {
            PersonDetail _x = new PersonDetail();
            // No path on a built entity; only Jackson injection supplies one in this class.
            _x.contextPath = null;
            _x.changedFields = changedFields;
            _x.unmappedFields = new UnmappedFields();
            _x.odataType = "ODataDemo.PersonDetail";
            _x.personID = personID;
            return _x;
        }

    }

    @JsonIgnore
    public ChangedFields getChangedFields() {
        return changedFields;
    }

    // PersonID serves as the key here.
    public void postInject(boolean addKeysToContextPath) {
        // Nothing happens without the flag or with a null personID. Queries are dropped before the
        // key is added, so personID 1 yields the key 1 on the bare path.
        if (addKeysToContextPath && personID != null) {
            this.contextPath = this.contextPath.clearQueries().addKeys(new NameValue(personID.toString()));
        }
    }

    @Property(name = "PersonID")
    @JsonIgnore
    public Optional<Integer> getPersonID() {
        return Optional.ofNullable(personID);
    }

    public PersonDetail withPersonID(Integer personID) {
        PersonDetail _x = _copy();
        _x.changedFields = changedFields.add("PersonID");
        // Leaves an existing @odata.type alone and uses ODataDemo.PersonDetail only when none is
        // held.
        _x.odataType = Util.nvl(odataType, "ODataDemo.PersonDetail");
        _x.personID = personID;
        return _x;
    }

    @NavigationProperty(name = "Person")
    @JsonIgnore
    public PersonRequest getPerson() {
        // Appends the Person segment to this entity's path, as in Persons(1)/PersonDetail/Person
        // in the tests.
        return new PersonRequest(contextPath.addSegment("Person"));
    }

    @JsonAnySetter
    private void setUnmappedField(String name, Object value) {
        // Jackson routes every undeclared JSON property here; the holder is created on first use.
        if (unmappedFields == null) {
            unmappedFields = new UnmappedFields();
        }
        unmappedFields.put(name, value);
    }

    @JsonIgnore
    @Override
    public UnmappedFields getUnmappedFields() {
        // Returns a new empty holder, not stored, when nothing has been collected, so the result
        // is never null.
        return unmappedFields == null ? new UnmappedFields() : unmappedFields;
    }

    public PersonDetail patch() {
        // The copy returned after the request carries a null change set; this instance is left as
        // it was.
        RequestHelper.patch(this, contextPath, RequestOptions.EMPTY);
        PersonDetail _x = _copy();
        _x.changedFields = null;
        return _x;
    }

    public PersonDetail put() {
        RequestHelper.put(this, contextPath, RequestOptions.EMPTY);
        PersonDetail _x = _copy();
        _x.changedFields = null;
        return _x;
    }

    // Shares the path, change set and unmapped-fields holder by reference; the with method then
    // assigns its own change set.
    private PersonDetail _copy() {
        PersonDetail _x = new PersonDetail();
        _x.contextPath = this.contextPath;
        _x.changedFields = this.changedFields;
        _x.unmappedFields = this.unmappedFields;
        _x.odataType = this.odataType;
        _x.personID = this.personID;
        return _x;
    }

    @Override
    public String toString() {
        // Yields e.g.
        // PersonDetail[PersonID=1],unmappedFields=...,odataType=ODataDemo.PersonDetail.
        final StringBuilder b = new StringBuilder();
        b.append("PersonDetail[");
        b.append("PersonID=");
        b.append(personID);
        b.append("]");
        b.append(",unmappedFields=");
        b.append(unmappedFields);
        b.append(",odataType=");
        b.append(odataType);
        return b.toString();
    }
}
