// Stand-in for ZXing's Data Matrix EncoderContext (library internal; called members only).
package barcode;

public class EncodeState {
    public final String message;
    public final StringBuilder codewords = new StringBuilder();
    public int pos;
    public int newEncoding = -1;
    public SymbolInfo symbolInfo;

    public EncodeState(String message) {
        this.message = message;
    }

    public char currentChar() {
        return message.charAt(pos);
    }

    public boolean hasMoreCharacters() {
        return pos < message.length();
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    public void updateSymbolInfo(int length) {
        if (symbolInfo == null || length > symbolInfo.dataCapacity) {
            // Capacity here equals the length; ZXing looks up the smallest standard symbol that
            // fits it.
            symbolInfo = new SymbolInfo(length);
        }
    }

    /** The data capacity of the chosen symbol size. */
    public static class SymbolInfo {
        public final int dataCapacity;

        public SymbolInfo(int dataCapacity) {
            this.dataCapacity = dataCapacity;
        }
    }
}
