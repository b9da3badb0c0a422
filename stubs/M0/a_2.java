// Stand-in under an obfuscated name for Glide's DataSource.
package M0;

import com.bumptech.glide.load.DataSource;

public final class a_2 {
    public final DataSource source;

    public a_2(DataSource source) {
        this.source = source;
    }
}
