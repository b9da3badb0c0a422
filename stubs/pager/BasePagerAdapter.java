// Stand-in under the code's made-up name for androidx's PagerAdapter, with the shortened override
// forms the code uses (itemPosition, finishUpdate(), setPrimaryItem(Object)) and the adapter's
// observers (dataSetObserver, observable).
package pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class BasePagerAdapter extends PagerAdapter {
    public DataSetObserver dataSetObserver;
    public final DataSetObservable observable = new DataSetObservable();

    public void itemPosition(Object object) {
    }

    public void finishUpdate() {
    }

    public void setPrimaryItem(Object object) {
    }

    @Override
    public final int getItemPosition(Object object) {
        itemPosition(object);
        return POSITION_UNCHANGED;
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        finishUpdate();
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        setPrimaryItem(object);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        observable.unregisterObserver(observer);
    }
}
