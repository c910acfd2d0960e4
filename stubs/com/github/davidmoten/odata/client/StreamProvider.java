// Stand-in for the runtime that the generated client imports, written from its callers (see README).
package com.github.davidmoten.odata.client;

/**
 * An entity's media: its content type, and its bytes fetched on request.
 */
public final class StreamProvider {

    private final Context context;
    private final String url;
    private final String contentType;

    public StreamProvider(Context context, String url, String contentType) {
        this.context = context;
        this.url = url;
        this.contentType = contentType;
    }

    public String contentType() {
        return contentType;
    }

    public byte[] getBytes() {
        return context.service().get(url);
    }

}
