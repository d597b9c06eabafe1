/*
 * Stand-in for a fetched Firestore document (Firestore is not reachable here): its fields, as
 * read from the JSON file by FirebaseFirestore.
 */
package docs;

import org.json.JSONObject;

public class StoredDocument {
    private final JSONObject fields;

    public StoredDocument(JSONObject fields) {
        this.fields = fields;
    }

    /** The field, null when absent. */
    public Object get(String key) {
        return fields.opt(key);
    }
}
