/*
 * Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore is not served
 * here): a document path of the local document store, used to reach its sub-collections.
 * See FirebaseFirestore.
 */
package com.google.firebase.firestore;

import java.util.List;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final List<String> path;

    DocumentReference(FirebaseFirestore firestore, List<String> path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** A sub-collection of this document by its name (or a path below it). */
    public CollectionReference collection(String collectionPath) {
        List<String> longer = path;
        for (String segment : FirebaseFirestore.splitPath(collectionPath)) {
            longer = FirebaseFirestore.append(longer, segment);
        }
        if (longer.size() % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references"
                    + " must have an odd number of segments, but " + String.join("/", longer)
                    + " has " + longer.size());
        }
        return new CollectionReference(firestore, longer);
    }
}
