// Stand-in for a library internal (Facebook SDK on-device model) with the called members only.
package ml;

public class Tensor {
    public final int[] shape;
    public final float[] data;

    public Tensor(int[] shape) {
        this.shape = shape;
        int size = 1;
        for (int n : shape) {
            size *= n;
        }
        this.data = new float[size];
    }
}

