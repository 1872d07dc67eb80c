package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON解析工具
 */
public class JsonUtils {

    /**
     * 从JSONArray解析成对象列表
     * 
     * @param array 数组对象
     * @param parser 元素解析器
     * @param <T> 结果类型
     * @return 结果列表
     */
    public static <T> List<T> parseList(JSONArray array, JsonParser2<T> parser) {
        // Null array or parser gives null, not an empty list; an empty array gives an empty list.
        if (array != null && parser != null) {
            List<T> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                // Non-object elements reach the parser as null, and null results are dropped, so
                // the list can be shorter than the array.
                final T t = parser.parse(array.optJSONObject(i));
                if (t != null) {
                    list.add(t);
                }
            }
            return list;
        } else {
            return null;
        }
    }

    /**
     * 从JSONObject中取出对应的字段，并解析成对象列表
     * 
     * @param jsonObject 父结点数据对象
     * @param field 字段名
     * @param parser 元素解析器
     * @param <T> 结果类型
     * @return 结果列表
     */
    public static <T> List<T> parseList(JSONObject jsonObject, String field, JsonParser2<T> parser) {
        if (jsonObject != null && !StringUtils2.isEmpty(field) && parser != null) {
            // A missing or non-array field also yields null.
            return parseList(jsonObject.optJSONArray(field), parser);
        } else {
            return null;
        }
    }

    /**
     * 安全地从JSONObject中取出对应的字段，并解析成对象列表
     * 
     * @param jsonObject 父结点数据对象
     * @param field 字段名
     * @param parser 元素解析器
     * @param <T> 结果类型
     * @return 结果列表
     */
    public static <T> List<T> parseListSafely(JSONObject jsonObject, String field, JsonParser2<T> parser) {
        // Any exception, including one from the parser, turns into null.
        try {
            return parseList(jsonObject, field, parser);
        } catch (Exception e) {
            // 数据解析错误
            return null;
        }
    }
}
