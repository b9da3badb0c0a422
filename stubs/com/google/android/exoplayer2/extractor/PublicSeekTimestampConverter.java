// Stand-in helper in ExoPlayer's extractor package: a public name for BinarySearchSeeker's
// protected SeekTimestampConverter, so classes outside the package can implement it.
package com.google.android.exoplayer2.extractor;

public interface PublicSeekTimestampConverter extends BinarySearchSeeker.SeekTimestampConverter {
}
