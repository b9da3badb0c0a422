// Stand-in for an AndroidX internal under its obfuscated name, with the called members only. (ViewModel)
package androidx.lifecycle;

public class N_2 {
}

