// Stand-in for the runtime that the generated client imports, written from its callers (see README).
package com.github.davidmoten.odata.client;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Immutable URL of a resource, with the Context whose service it is requested from.
 */
public final class ContextPath {

    private final Context context;
    private final String url;

    public ContextPath(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public Context context() {
        return context;
    }

    public ContextPath addSegment(String segment) {
        return new ContextPath(context, url + "/" + segment);
    }

    public ContextPath addKeys(NameValue... keys) {
        return new ContextPath(context,
                url + Arrays.stream(keys).map(NameValue::value).collect(Collectors.joining(",", "(", ")")));
    }

    /**
     * Drops the query part, such as the one a next-page link brings.
     */
    public ContextPath clearQueries() {
        int i = url.indexOf('?');
        return i < 0 ? this : new ContextPath(context, url.substring(0, i));
    }

    public String toUrl() {
        return url;
    }

}
