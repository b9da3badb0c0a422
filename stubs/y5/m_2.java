// Stand-in under a second obfuscated name for kotlin.text.StringsKt; its members are those of B5.m_2.
package y5;

public final class m_2 extends B5.m_2 {
    private m_2() {
    }
}
