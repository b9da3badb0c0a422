// Stand-in for a Kotlin function type (kotlin.jvm.functions.Function1).
package lambda;

public interface ResultCallback {
    Object invoke(Object value);
}

