// Stand-in for the iFLYTEK "drip" HTTP library's request value, built by unnamed.UriRequestBuilder.build().
package com.iflytek.drip.core.request;

import java.util.Map;

public class Request {
    private final Object client;
    private final String url;
    private final String path;
    private final Map<String, String> params;
    private final byte[] body;
    private final Object attachment;
    private final boolean attachmentFlag;
    private final Map<String, String> headers;
    private final Object tag;
    private final int priority;
    private final boolean doNotCache;
    private final boolean isReport;

    public Request(Object client, String url, String path, Map<String, String> params, byte[] body,
                   Object attachment, boolean attachmentFlag, Map<String, String> headers, Object tag,
                   int priority, boolean doNotCache, boolean isReport) {
        this.client = client;
        this.url = url;
        this.path = path;
        this.params = params;
        this.body = body;
        this.attachment = attachment;
        this.attachmentFlag = attachmentFlag;
        this.headers = headers;
        this.tag = tag;
        this.priority = priority;
        this.doNotCache = doNotCache;
        this.isReport = isReport;
    }
}
