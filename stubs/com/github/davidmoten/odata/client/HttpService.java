// Stand-in for the runtime that the generated client imports, written from its callers (see README).
package com.github.davidmoten.odata.client;

/**
 * Each method throws when the service has no such resource or refuses the request.
 */
public interface HttpService {

    String getBasePath();

    byte[] get(String url);

    void patch(String url, String json);

    void put(String url, String json);

}
