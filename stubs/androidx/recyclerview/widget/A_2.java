// Stand-in under an obfuscated name for RecyclerView.Adapter (of Z_2 holders).
package androidx.recyclerview.widget;

public abstract class A_2 extends RecyclerView.Adapter<Z_2> {
}

