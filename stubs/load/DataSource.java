// Stand-in under the code's made-up name for Glide's DataSource.
package load;

public final class DataSource {
    public final com.bumptech.glide.load.DataSource source;

    public DataSource(com.bumptech.glide.load.DataSource source) {
        this.source = source;
    }
}
