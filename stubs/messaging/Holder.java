// Stand-in for a library internal (Google datatransport) with the called members only.
package messaging;

public class Holder {
    public final int kind;

    public Holder(int kind) {
        this.kind = kind;
    }
}

