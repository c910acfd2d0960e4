// Stand-in for the runtime that the generated client imports, written from its callers (see README).
package com.github.davidmoten.odata.client.edm;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A GeoJSON point: "type" and "coordinates" (longitude, latitude).
 */
public final class GeographyPoint {

    @JsonProperty("type")
    private String type;

    @JsonProperty("coordinates")
    private List<Double> coordinates;

    @Override
    public String toString() {
        return "GeographyPoint[type=" + type + ", coordinates=" + coordinates + "]";
    }

}
