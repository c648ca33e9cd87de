/*
 * Declares one conversion: building a JsonModel from a JSONObject with a StockEntryFactory, which
 * may throw JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonModelParser {
    JsonModel fromJson(StockEntryFactory converter, JSONObject json) throws JSONException;
}
