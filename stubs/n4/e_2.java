/*
 * Stand-in for a fetched Firestore document as the listeners read it (Firestore is not
 * reachable here): a StoredDocument whose fields are read as strings.
 */
package n4;

import org.json.JSONObject;

import docs.StoredDocument;

public class e_2 extends StoredDocument {
    public e_2(JSONObject fields) {
        super(fields);
    }

    /** The field as a string, null when absent. */
    public String a(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }
}
