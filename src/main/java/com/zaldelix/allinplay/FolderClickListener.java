/*
 * Forwards a folder row's tap, with its position, to FolderAdapterLib's static handler. onClick
 * passes only the adapter and position, so the outcome doesn't depend on mode.
 */
package com.zaldelix.allinplay;

import android.view.View;

/** A folder row (mode 16): opens the folder's videos. */
public final class FolderClickListener implements View.OnClickListener {
    public final int position;
    public final int mode;
    public final FolderAdapterLib adapter;

    public FolderClickListener(int position, int mode, FolderAdapterLib adapter) {
        this.position = position;
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        FolderAdapterLib.onItemClick(adapter, position, view);
    }
}
