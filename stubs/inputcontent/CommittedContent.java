// Stand-in for a library internal (AndroidX core input content) with the called members only.
package inputcontent;

public class CommittedContent {
    public Object impl;
}

