// Stand-in under an obfuscated name for RecyclerView.Adapter: a = getItemCount,
// d = onBindViewHolder, e = onCreateViewHolder (the view type is fixed per adapter),
// f = onViewRecycled, c = notifyDataSetChanged.
package k0;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public abstract class y_2<VH extends V_2> extends RecyclerView.Adapter<VH> {
    public abstract int a();

    public abstract void d(VH holder, int position);

    public abstract VH e(ViewGroup parent);

    public void f(VH holder) {
    }

    public final void c() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        d(holder, position);
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return e(parent);
    }

    @Override
    public final void onViewRecycled(VH holder) {
        f(holder);
    }
}
