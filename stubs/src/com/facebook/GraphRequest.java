/*
 * Stand-in for the Facebook SDK's com.facebook.GraphRequest (not served by the registry): only its
 * callback type, which the app passes when updating user properties.
 */
package com.facebook;

public final class GraphRequest {
    private GraphRequest() {
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
