// Stand-in under an obfuscated name for Play services' OnCompleteListener of the s_2 task.
package O2;

public interface d {
    void a(s_2 task);
}
