// Stand-in for the Facebook SDK's exception type (library internal; called members only).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
