// Stand-in for the runtime that the generated client imports, written from its callers (see README).
package com.github.davidmoten.odata.client.internal;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.InjectableValues;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.github.davidmoten.odata.client.CollectionPage;
import com.github.davidmoten.odata.client.Context;
import com.github.davidmoten.odata.client.ContextPath;
import com.github.davidmoten.odata.client.ODataEntityType;
import com.github.davidmoten.odata.client.ODataType;
import com.github.davidmoten.odata.client.RequestOptions;
import com.github.davidmoten.odata.client.SchemaInfo;
import com.github.davidmoten.odata.client.StreamProvider;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Reads entities and pages through the Context's HttpService, and sends changes back.
 */
public final class RequestHelper {

    private static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

    private RequestHelper() {
    }

    public static <T extends ODataEntityType> T get(ContextPath contextPath, Class<T> cls, SchemaInfo schemaInfo) {
        return read(readTree(contextPath), contextPath, cls, schemaInfo, false);
    }

    /**
     * Each item of "value" gets the collection's path and is then keyed by postInject(true).
     */
    public static <T extends ODataEntityType> CollectionPage<T> getPage(ContextPath contextPath, Class<T> cls,
            SchemaInfo schemaInfo) {
        JsonNode tree = readTree(contextPath);
        List<T> list = new ArrayList<>();
        for (JsonNode item : tree.path("value")) {
            list.add(read(item, contextPath, cls, schemaInfo, true));
        }
        Context context = contextPath.context();
        return new CollectionPage<>(list, Optional.ofNullable(tree.get("@odata.nextLink"))
                .map(link -> () -> getPage(new ContextPath(context, resolve(context, link.asText())), cls, schemaInfo)));
    }

    /**
     * Sends "@odata.type" when set and the changed fields, a changed null as an explicit null.
     */
    public static void patch(ODataEntityType entity, ContextPath contextPath, RequestOptions options) {
        ObjectNode all = MAPPER.valueToTree(entity);
        ObjectNode json = MAPPER.createObjectNode();
        if (all.has("@odata.type")) {
            json.set("@odata.type", all.get("@odata.type"));
        }
        for (String name : entity.getChangedFields()) {
            json.set(name, all.get(name));
        }
        contextPath.context().service().patch(contextPath.toUrl(), json.toString());
    }

    /**
     * This stub ignores the options argument here and in patch, while the real runtime applies the
     * request options to the request it sends.
     */
    public static void put(ODataEntityType entity, ContextPath contextPath, RequestOptions options) {
        contextPath.context().service().put(contextPath.toUrl(), MAPPER.valueToTree(entity).toString());
    }

    /**
     * The media is read from "@odata.mediaReadLink" when given, else from the entity's path +
     * "/$value" when "@odata.mediaContentType" is given; else there is none.
     */
    public static Optional<StreamProvider> createStream(ContextPath contextPath, ODataType entity) {
        Context context = contextPath.context();
        Object contentType = entity.getUnmappedFields().get("@odata.mediaContentType");
        Object readLink = entity.getUnmappedFields().get("@odata.mediaReadLink");
        String url = readLink != null ? resolve(context, readLink.toString())
                : contentType != null ? contextPath.addSegment("$value").toUrl() : null;
        return Optional.ofNullable(url).map(u -> new StreamProvider(context, u,
                contentType == null ? "application/octet-stream" : contentType.toString()));
    }

    private static String resolve(Context context, String link) {
        return link.contains("://") ? link : context.service().getBasePath() + "/" + link;
    }

    private static JsonNode readTree(ContextPath contextPath) {
        try {
            return MAPPER.readTree(contextPath.context().service().get(contextPath.toUrl()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The class is the subtype that "@odata.type" names, when it is one of cls; else cls.
     */
    private static <T extends ODataType> T read(JsonNode node, ContextPath contextPath, Class<T> cls,
            SchemaInfo schemaInfo, boolean addKeysToContextPath) {
        Class<? extends ODataType> type = schemaInfo
                .getClassFromTypeWithNamespace(node.path("@odata.type").asText().replaceFirst("^#", ""));
        Class<? extends T> c = type != null && cls.isAssignableFrom(type) ? type.asSubclass(cls) : cls;
        try {
            T t = MAPPER.readerFor(c).with(injectables(contextPath)).readValue(node);
            t.postInject(addKeysToContextPath);
            return t;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Per object: its context path, a fresh UnmappedFields and an empty ChangedFields.
     */
    private static InjectableValues injectables(ContextPath contextPath) {
        return new InjectableValues() {
            @Override
            public Object findInjectableValue(Object id, DeserializationContext ctxt, BeanProperty property,
                    Object instance) {
                if (id.equals(ContextPath.class.getName())) {
                    return contextPath;
                }
                return id.equals(UnmappedFields.class.getName()) ? new UnmappedFields() : new ChangedFields();
            }
        };
    }

}
