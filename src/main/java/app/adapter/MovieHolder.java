/*
 * Holds one RecyclerView movie row with a nested list and three texts, all null until a caller
 * assigns them.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MovieHolder extends RecyclerView.ViewHolder {
    public RecyclerView episodes;
    public TextView title;
    public TextView infoText;
    public TextView buttonText;

    public MovieHolder(View view) {
        super(view);
    }
}
