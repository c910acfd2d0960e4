/*
 * Represents an ODataDemo.Employee, adding EmployeeID, HireDate and Salary to the ID, Name and
 * shared state it inherits from Person. Each with method returns an Employee made by _copy with
 * one field replaced and its name passed to changedFields.add. Patch and put send the object to
 * contextPath through RequestHelper and return a copy whose changedFields is null. Because _copy
 * and Builder both create Employee instances, copies and built objects keep the Employee type and
 * the ODataDemo.Employee type name.
 */
package odata.test.entity;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.github.davidmoten.odata.client.NameValue;
import com.github.davidmoten.odata.client.ODataEntityType;
import com.github.davidmoten.odata.client.RequestOptions;
import com.github.davidmoten.odata.client.Util;
import com.github.davidmoten.odata.client.annotation.Property;
import com.github.davidmoten.odata.client.internal.ChangedFields;
import com.github.davidmoten.odata.client.internal.RequestHelper;
import com.github.davidmoten.odata.client.internal.UnmappedFields;

import java.time.OffsetDateTime;
import java.util.Optional;

/**
 * Null fields are left out when written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "@odata.type", "EmployeeID", "HireDate", "Salary" })
public class Employee extends Person implements ODataEntityType {

    // A separate property from the inherited ID; postInject uses ID as the key, not this field.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "EmployeeID")
    protected Long employeeID;

    @com.fasterxml.jackson.annotation.JsonProperty(value = "HireDate")
    protected OffsetDateTime hireDate;

    @com.fasterxml.jackson.annotation.JsonProperty(value = "Salary")
    protected Float salary;

    public String odataTypeName() {
        return "ODataDemo.Employee";
    }

    protected Employee() {
        super();
    };

    // Returns this class's Builder, which sets the inherited ID and Name along with the Employee
    // fields.
    public static Builder builderEmployee() {
        return new Builder();
    }

    // Keeps its own copies of all five values and records each setter's property name; any value
    // whose setter is never called stays null in the built Employee.
    public static final class Builder {

        private Integer ID;
        private String Name;
        private Long EmployeeID;
        private OffsetDateTime HireDate;
        private Float Salary;

        private ChangedFields changedFields = new ChangedFields();

        Builder() {
        }

        public Builder ID(Integer ID) {
            this.ID = ID;
            this.changedFields = changedFields.add("ID");
            return this;
        }

        public Builder name(String Name) {
            this.Name = Name;
            this.changedFields = changedFields.add("Name");
            return this;
        }

        public Builder employeeID(Long EmployeeID) {
            this.EmployeeID = EmployeeID;
            this.changedFields = changedFields.add("EmployeeID");
            return this;
        }

        public Builder hireDate(OffsetDateTime HireDate) {
            this.HireDate = HireDate;
            this.changedFields = changedFields.add("HireDate");
            return this;
        }

        public Builder salary(Float Salary) {
            this.Salary = Salary;
            this.changedFields = changedFields.add("Salary");
            return this;
        }

        /**
         * Sets the inherited fields directly: no context path, a new UnmappedFields and the type
         * name ODataDemo.Employee.
         */
        public Employee build() {
            Employee inst = new Employee();
            inst.contextPath = null;
            inst.changedFields = changedFields;
            inst.unmappedFields = new UnmappedFields();
            inst.odataType = "ODataDemo.Employee";
            inst.ID = ID;
            inst.name = Name;
            inst.employeeID = EmployeeID;
            inst.hireDate = HireDate;
            inst.salary = Salary;
            return inst;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public ChangedFields getChangedFields() {
        return changedFields;
    }

    // Uses the inherited ID as the key. For example, ID 3 turns the injected path into that path
    // with its queries cleared and key 3 added; EmployeeID plays no part.
    public void postInject(boolean addKeysToContextPath) {
        if (addKeysToContextPath && ID != null) {
            contextPath = contextPath.clearQueries().addKeys(new NameValue(ID.toString()));
        }
    }

    @Property(name = "EmployeeID")
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Optional<Long> getEmployeeID() {
        return Optional.ofNullable(employeeID);
    }

    // Returns a copy; the change is recorded through add on this object's ChangedFields, and this
    // object is left unchanged.
    public Employee withEmployeeID(Long value) {
        Employee n = _copy();
        n.changedFields = changedFields.add("EmployeeID");
        n.odataType = Util.nvl(odataType, "ODataDemo.Employee");
        n.employeeID = value;
        return n;
    }

    @Property(name = "HireDate")
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Optional<OffsetDateTime> getHireDate() {
        return Optional.ofNullable(hireDate);
    }

    public Employee withHireDate(OffsetDateTime value) {
        Employee n = _copy();
        n.changedFields = changedFields.add("HireDate");
        n.odataType = Util.nvl(odataType, "ODataDemo.Employee");
        n.hireDate = value;
        return n;
    }

    @Property(name = "Salary")
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Optional<Float> getSalary() {
        return Optional.ofNullable(salary);
    }

    // Salary is a boxed Float, so null is accepted and clears the value on the copy.
    public Employee withSalary(Float value) {
        Employee n = _copy();
        n.changedFields = changedFields.add("Salary");
        n.odataType = Util.nvl(odataType, "ODataDemo.Employee");
        n.salary = value;
        return n;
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

    // Returns an Employee, so the static type is kept; the request is sent before the copy is
    // made, and a failure throws before any copy exists.
    public Employee patch() {
        RequestHelper.patch(this, contextPath, RequestOptions.EMPTY);
        Employee n = _copy();
        n.changedFields = null;
        return n;
    }

    public Employee put() {
        RequestHelper.put(this, contextPath, RequestOptions.EMPTY);
        Employee n = _copy();
        n.changedFields = null;
        return n;
    }

    // Copies the inherited fields as well, and shares contextPath, changedFields and
    // unmappedFields with the source by reference.
    private Employee _copy() {
        Employee n = new Employee();
        n.contextPath = contextPath;
        n.changedFields = changedFields;
        n.unmappedFields = unmappedFields;
        n.odataType = odataType;
        n.ID = ID;
        n.name = name;
        n.employeeID = employeeID;
        n.hireDate = hireDate;
        n.salary = salary;
        return n;
    }

    // An Employee with ID 3 and only Salary 1200.5 set prints Employee[ID=3, Name=null,
    // EmployeeID=null, HireDate=null, Salary=1200.5], followed by the unmapped fields and the type
    // name.
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Employee");
        b.append("[");
        b.append("ID");
        b.append("=");
        b.append(this.ID);
        b.append(", ");
        b.append("Name");
        b.append("=");
        b.append(this.name);
        b.append(", ");
        b.append("EmployeeID");
        b.append("=");
        b.append(this.employeeID);
        b.append(", ");
        b.append("HireDate");
        b.append("=");
        b.append(this.hireDate);
        b.append(", ");
        b.append("Salary");
        b.append("=");
        b.append(this.salary);
        b.append("]");
        b.append(",unmappedFields=");
        b.append(unmappedFields);
        b.append(",odataType=");
        b.append(odataType);
        return b.toString();
    }

}
