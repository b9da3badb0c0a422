// Stand-in under the code's made-up name (also holder., refs., app.util.StringHolder) for
// kotlin.jvm.internal.Ref.ObjectRef holding a String.
package holders;

public class StringHolder implements java.io.Serializable {
    public String value;
}
