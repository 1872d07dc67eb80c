// Stand-in for the iFLYTEK "drip" HTTP library's request type under the name its callers use
// (unnamed.HttpRequestHandler names it only as a parameter type).
package com.iflytek.drip.a.h;

public class a {
}
