// Stand-in for Glide's VideoDecoder.MediaInitializer (library internal; called members only).
package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

public interface DataFetcher {
    void setExtractorSource(MediaExtractor extractor, Object source);

    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);
}
