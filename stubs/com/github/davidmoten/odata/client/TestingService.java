// Stand-in for the runtime that the generated client imports, written from its callers (see README).
package com.github.davidmoten.odata.client;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * An HttpService that answers only the requests registered on its builder, from classpath
 * resources. Nothing goes over a network.
 */
public final class TestingService {

    private static final String BASE_PATH = "https://testing.service";

    private TestingService() {
    }

    public abstract static class BuilderBase<T extends BuilderBase<T, R>, R> {

        // "METHOD url" to the name of the resource that answers or is expected
        private final Map<String, String> resources = new HashMap<>();

        public abstract R _create(Context context);

        /**
         * A GET of the base path + path answers the bytes of that resource.
         */
        public T replyWithResource(String path, String resourceName) {
            return expectRequest("GET", path, resourceName);
        }

        /**
         * A PATCH or PUT of the base path + path must carry JSON equal, as a tree, to the resource.
         */
        @SuppressWarnings("unchecked")
        public T expectRequest(String method, String path, String resourceName) {
            resources.put(method + " " + BASE_PATH + path, resourceName);
            return (T) this;
        }

        public R build() {
            return _create(new Context(new Service(new HashMap<>(resources))));
        }

    }

    public abstract static class ContainerBuilder<R> extends BuilderBase<ContainerBuilder<R>, R> {
    }

    private static final class Service implements HttpService {

        private static final ObjectMapper MAPPER = new ObjectMapper();

        private final Map<String, String> resources;

        Service(Map<String, String> resources) {
            this.resources = resources;
        }

        @Override
        public String getBasePath() {
            return BASE_PATH;
        }

        @Override
        public byte[] get(String url) {
            return bytes("GET", url);
        }

        @Override
        public void patch(String url, String json) {
            check("PATCH", url, json);
        }

        @Override
        public void put(String url, String json) {
            check("PUT", url, json);
        }

        private void check(String method, String url, String json) {
            String expected = new String(bytes(method, url), StandardCharsets.UTF_8);
            try {
                if (!MAPPER.readTree(expected).equals(MAPPER.readTree(json))) {
                    throw new IllegalStateException(
                            method + " " + url + " expected " + expected + " but was " + json);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        private byte[] bytes(String method, String url) {
            String name = resources.get(method + " " + url);
            if (name == null) {
                throw new IllegalStateException("no response registered for " + method + " " + url);
            }
            try (InputStream in = TestingService.class.getClassLoader().getResourceAsStream(name)) {
                if (in == null) {
                    throw new IllegalStateException("resource not found: " + name);
                }
                return in.readAllBytes();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

    }

}
