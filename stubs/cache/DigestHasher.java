// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (library internal).
package cache;

import java.security.MessageDigest;

public class DigestHasher {
    public final MessageDigest digest;

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
    }
}
