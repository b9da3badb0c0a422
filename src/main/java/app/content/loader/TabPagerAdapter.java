/*
 * Provides five fixed tabs (Home, Movies, TV Show, Bollywood, English) to a ViewPager as
 * fragments, all managed through one FragmentManager. instantiateItem and destroyItem add, attach
 * or detach fragments in a single pending transaction. That transaction is started lazily and
 * committed at once in finishUpdate. Fragments are tagged by container id and position, so a
 * fragment already held by the manager is reattached instead of recreated. setPrimaryItem tracks
 * the visible fragment and gives only that one menu visibility and the user-visible hint.
 */
package app.content.loader;

import android.view.View;
import android.view.ViewGroup;

import app.home.BollywoodFragment;
import app.home.HomeFragment;
import app.home.EnglishFragment;
import app.home.ShowsFragment;
import app.home.VideoFragment;

import androidx.viewpager.widget.PagerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends PagerAdapter {
    public final androidx.fragment.app.FragmentManager fragmentManager;
    /**
     * The pending transaction shared by all add, attach and detach calls within one update pass;
     * it is null between passes.
     */
    public androidx.fragment.app.FragmentTransaction transaction;
    public androidx.fragment.app.Fragment currentPrimary;
    /**
     * Guards against a nested commit. If finishUpdate is reentered while a commit runs, it skips
     * committing and only drops the transaction.
     */
    public boolean committing;

    public TabPagerAdapter(androidx.fragment.app.FragmentManager manager) {
        super();
        this.transaction = null;
        this.currentPrimary = null;
        // A null manager throws here, so every later use of fragmentManager can assume it is set.
        Intrinsics.checkNotNull(manager);
        this.fragmentManager = manager;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object item) {
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) item;
        if (this.transaction == null) {
            androidx.fragment.app.FragmentManager manager = this.fragmentManager;
            manager.getClass();
            this.transaction = manager.beginTransaction();
        }

        androidx.fragment.app.FragmentTransaction transaction = this.transaction;
        transaction.getClass();
        // A fragment can be detached only if it is not added, or is added to this adapter's own
        // manager; otherwise this throws.
        androidx.fragment.app.FragmentManager attachedManager = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
        if (attachedManager != null && attachedManager != this.fragmentManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        } else {
            // Detach keeps the fragment in the manager under its tag, which lets instantiateItem
            // reattach it later. The primary reference is cleared if it pointed to this fragment.
            transaction.detach(fragment);
            if (fragment.equals(this.currentPrimary)) {
                this.currentPrimary = null;
            }

        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        androidx.fragment.app.FragmentTransaction transaction = this.transaction;
        if (transaction != null) {
            if (!this.committing) {
                try {
                    this.committing = true;
                    // Runs the transaction synchronously and tolerates running after state is
                    // saved. The flag is reset in finally even if the commit throws.
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    this.committing = false;
                }
            }

            this.transaction = null;
        }

    }

    @Override
    public final int getCount() {
        // Must stay in step with the five cases in getPageTitle and instantiateItem. Positions
        // outside 0 to 4 give a null title and throw in instantiateItem.
        return 5;
    }

    @Override
    public final int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        return POSITION_UNCHANGED;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = "Home";
                break;
            case 1:
                title = "Movies";
                break;
            case 2:
                title = "TV Show";
                break;
            case 3:
                title = "Bollywood";
                break;
            case 4:
                title = "English";
                break;
            default:
                title = null;
        }

        return title;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        androidx.fragment.app.FragmentManager manager;
        long itemId;
        androidx.fragment.app.Fragment fragment;
        if (this.transaction == null) {
            manager = this.fragmentManager;
            manager.getClass();
            this.transaction = manager.beginTransaction();
        }

        manager = this.fragmentManager;
        // The tag is android:switcher:, then the container id, a colon and the position; for
        // example, container id 7 at position 2 gives android:switcher:7:2.
        itemId = position;
        // Reuses a fragment already attached under the pager's tag for this position
        fragment = manager.findFragmentByTag("android:switcher:" + container.getId() + ":" + itemId);
        if (fragment != null) {
            androidx.fragment.app.FragmentTransaction transaction = this.transaction;
            transaction.getClass();
            transaction.attach(fragment);
        } else {
            switch (position) {
                case 0:
                    fragment = new HomeFragment();
                    break;
                case 1:
                    fragment = new VideoFragment();
                    break;
                case 2:
                    fragment = new ShowsFragment();
                    break;
                case 3:
                    fragment = new BollywoodFragment();
                    break;
                case 4:
                    fragment = new EnglishFragment();
                    break;
                default:
                    fragment = null;
            }

            // Positions outside 0 to 4 leave fragment null and throw here, before anything is
            // added.
            Intrinsics.checkNotNull(fragment);
            this.transaction.add(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + itemId);
        }

        // Fragments that are not primary start hidden from the menu and with the user-visible hint
        // false, so only setPrimaryItem turns these on.
        if (fragment != this.currentPrimary) {
            if (fragment.isMenuVisible()) {
                fragment.setMenuVisibility(false);
            }

            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object item) {
        return ((androidx.fragment.app.Fragment) item).getView() == view;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object item) {
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) item;
        // When the primary changes, the previous fragment loses menu visibility and the hint
        // before the new one gains them. Repeated calls with the same fragment do nothing.
        if (fragment != this.currentPrimary) {
            if (this.currentPrimary != null) {
                androidx.fragment.app.Fragment previous = this.currentPrimary;
                if (previous.isMenuVisible()) {
                    previous.setMenuVisibility(false);
                }

                previous.setUserVisibleHint(false);
            }

            if (!fragment.isMenuVisible()) {
                fragment.setMenuVisibility(true);
            }

            fragment.setUserVisibleHint(true);
            this.currentPrimary = fragment;
        }

    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // The container needs a view id because both the fragment tags and the add call use it; -1
        // is View.NO_ID.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
