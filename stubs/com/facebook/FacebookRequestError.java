// Stand-in for the Facebook SDK's request error (library internal; called members only).
package com.facebook;

public final class FacebookRequestError {
    private final FacebookException exception;

    public FacebookRequestError(FacebookException exception) {
        this.exception = exception;
    }

    public FacebookException getException() {
        return exception;
    }
}
