/*
 * Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore is not served
 * here): a collection of the local document store; as a Query it returns all its documents.
 * See FirebaseFirestore.
 */
package com.google.firebase.firestore;

import java.util.List;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, List<String> path) {
        super(firestore, path);
    }

    /** A document of this collection by its id (or a path below it, e.g. "c1/chapters/ch1"). */
    public DocumentReference document(String documentPath) {
        List<String> path = collectionPath;
        for (String segment : FirebaseFirestore.splitPath(documentPath)) {
            path = FirebaseFirestore.append(path, segment);
        }
        if (path.size() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references"
                    + " must have an even number of segments, but " + String.join("/", path)
                    + " has " + path.size());
        }
        return new DocumentReference(firestore, path);
    }
}
