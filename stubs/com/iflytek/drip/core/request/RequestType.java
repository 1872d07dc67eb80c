// Stand-in for the iFLYTEK "drip" HTTP library's request method type; unnamed.UriRequestBuilder names it.
package com.iflytek.drip.core.request;

public enum RequestType {
    GET,
    POST
}
