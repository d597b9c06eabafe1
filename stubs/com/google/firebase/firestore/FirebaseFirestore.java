/*
 * Stand-in for the Firestore client, a server that is not reachable here. The one remote
 * document is read from a local JSON file, named by the system property "firestore.document"
 * (default stubs/document.json), each time it is fetched; a file that is missing or can't be
 * read gives a failed Task.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Path;

import n4.e_2;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** The instance. */
    public static FirebaseFirestore b() {
        return INSTANCE;
    }

    /** The collection that holds the document. */
    public CollectionReference a() {
        return new CollectionReference();
    }

    public static class CollectionReference {
        /** The document's reference. */
        public DocumentReference a() {
            return new DocumentReference();
        }
    }

    public static class DocumentReference {
        /** Fetches the document. */
        public Task<e_2> a() {
            try {
                Path file = Path.of(System.getProperty("firestore.document", "stubs/document.json"));
                // Completes at once from the file, unlike Firestore, which fetches over the
                // network and completes later.
                return Tasks.forResult(new e_2(new JSONObject(Files.readString(file))));
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }
}
