// Stand-in for the Facebook SDK's graph request, for its Callback (library internal).
package com.facebook;

public final class GraphRequest {
    private GraphRequest() {
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
