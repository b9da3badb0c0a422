// Stand-in for the Facebook SDK's graph response: its error or its body (library internal).
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    private final FacebookRequestError error;
    private final JSONObject jsonObject;

    public GraphResponse(FacebookRequestError error, JSONObject jsonObject) {
        this.error = error;
        this.jsonObject = jsonObject;
    }

    public FacebookRequestError getError() {
        return error;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
