package com.brivono.liveness.impl;

public class LivenessInstance {

    private static LivenessInterface livenessInstance;

    /**
     * All callers share one LivenessImpl.
     */
    public static synchronized LivenessInterface getInstance() {
        if (livenessInstance == null) {
            livenessInstance = new LivenessImpl();
        }
        return livenessInstance;
    }
}
