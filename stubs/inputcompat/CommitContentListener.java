// Stand-in for a library internal (AndroidX core input content) with the called members only.
package inputcompat;

import android.os.Bundle;
import inputcontent.CommittedContent;

public interface CommitContentListener {
    boolean onCommitContent(CommittedContent content, int flags, Bundle bundle);
}

