// Stand-in under an obfuscated name for RecyclerView.ViewHolder: o = setIsRecyclable.
package k0;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class V_2 extends RecyclerView.ViewHolder {
    public V_2(View itemView) {
        super(itemView);
    }

    public final void o(boolean recyclable) {
        setIsRecyclable(recyclable);
    }
}
