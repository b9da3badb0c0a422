// Stand-in under the code's made-up name for Glide's RequestListener: onResourceReady, and
// onLoadStarted standing for onLoadFailed.
package request;

import load.DataSource;
import target.Target;

public interface ImageListener {
    void onResourceReady(Object resource, Object model, Target target, DataSource dataSource);

    void onLoadStarted(Object model, Target target);
}
