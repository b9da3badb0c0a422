// Stand-in for a ZXing Data Matrix encoder interface (library internal; called members only).
package barcode;

public interface ResourceTranscoder {
    void encodeMessage(EncodeState state);
}
