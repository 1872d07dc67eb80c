/*
 * Static text helpers: splitting at the first '|', formatting stack frames, null-or-empty checks
 * and parsing a URI query into a map.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class StringUtils2 {

  /**
   * 从左边得到第一个字段
   */
  public static String getLeft(String str) {
    // "a|b|c" gives "a"; with no '|', or one at the end as in "a|", the input is returned whole.
    if (str.contains("|") && !str.endsWith("|")) {
      return str.substring(0, str.indexOf("|"));
    }
    return str;
  }

  /**
   * 从右边得到第一个字段
   */
  public static String getRight(String str) {
    // "a|b|c" gives "b|c"; input without '|' or starting with '|' comes back unchanged.
    if (str.contains("|") && !str.startsWith("|")) {
      return str.substring(str.indexOf("|") + 1, str.length());
    }
    return str;
  }
  public static String formatStackTrace(StackTraceElement[] stackTrace) {
    StringBuilder sb = new StringBuilder();
    for (StackTraceElement element : stackTrace) {
      sb.append("    at ");
      sb.append(element.toString());
      sb.append("\n");
    }
    return sb.toString();
  }

  public static boolean isEmpty(CharSequence value){
    return value == null || value.length() == 0;
  }


  public static Map<String, String> splitQueryParameters(Uri uri) {
    String query = uri.getEncodedQuery();

    if (query == null)
      return Collections.emptyMap();

    Map<String, String> result = new LinkedHashMap<>();
    int start = 0;

    do {
      int next = query.indexOf('&', start);
      int end = (next == -1) ? query.length() : next;

      // An '=' past this piece's end belongs to a later piece, so "b&c=1" gives b the value "".
      int separator = query.indexOf('=', start);
      if (separator > end || separator == -1) {
        separator = end;
      }

      String name = query.substring(start, separator);
      // Empty names, as in "=x" or an empty query, are dropped; a repeated name keeps its first
      // position but takes the last value.
      if (!TextUtils.isEmpty(name)) {
        String value = (separator == end ? "" : query.substring(separator + 1, end));
        result.put(Uri.decode(name), Uri.decode(value));
      }

      // Move start past the end of this parameter.
      start = end + 1;
    } while (start < query.length());

    return Collections.unmodifiableMap(result);
  }
}
