package V4;

import android.view.View;

import com.zaldelix.allinplay.FolderAdapterLib;

/** A folder row (mode 16): opens the folder's videos. */
public final class a_2 implements View.OnClickListener {
    public final int position;
    public final int mode;
    public final FolderAdapterLib adapter;

    public a_2(int position, int mode, FolderAdapterLib adapter) {
        this.position = position;
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        FolderAdapterLib.onItemClick(adapter, position, view);
    }
}
