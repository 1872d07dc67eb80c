package unnamed;

import org.json.JSONObject;

/**
 * json解析器
 *
 * @param <RESPONSE> 解析结果类型
 */
public interface JsonParser2<RESPONSE> {

    /**
     * Converts one JSON object into a value of the result type.
     */
    RESPONSE parse(JSONObject json);

}
