// Stand-in for the iFLYTEK "drip" HTTP library's checked request exception under the name its
// callers use (unnamed.HttpRequestHandler throws and receives it).
package com.iflytek.drip.a.a;

public class a extends Exception {
    public a(String message, Throwable cause) {
        super(message, cause);
    }
}
