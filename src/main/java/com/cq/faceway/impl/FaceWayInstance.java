/*
 * Lazily creates a FaceWayImpl on the first getInstance call and returns that same object
 * afterwards, so all callers share its run state.
 */
package com.cq.faceway.impl;

public class FaceWayInstance {

    private static FaceWayInterface storageInstance;

    public static FaceWayInterface getInstance() {
        if (storageInstance != null) {
            return storageInstance;
        }
        storageInstance = new FaceWayImpl();
        return storageInstance;
    }

}
