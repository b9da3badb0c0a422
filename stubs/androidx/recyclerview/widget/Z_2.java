// Stand-in under an obfuscated name for RecyclerView.ViewHolder.
package androidx.recyclerview.widget;

import android.view.View;

public class Z_2 extends RecyclerView.ViewHolder {
    public Z_2(View itemView) {
        super(itemView);
    }
}

