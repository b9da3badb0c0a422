/*
 * Gathers many unrelated callbacks into one class, implementing listener and factory interfaces
 * for HTTP caching, view models, menus, layout bounds, task completion, fonts, profile
 * installation, fragment results and a binder call. Each instance wraps one target object fixed at
 * construction, and each callback casts target to the type it needs. An instance may therefore
 * only be handed to the interface that matches what target holds; any other call throws
 * ClassCastException. The kind field separates the uses where one method serves several target
 * types, as in applyPlan and toString. Some constructors build target themselves: an OkHttp client
 * with a disk cache, a latch or lock object, a view model factory array, or a text helper.
 */
package app.content.loader;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.StatFs;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityKankudi;
import com.melsafen.diymakemzad.ActivityKankudi.ServicesActivityWebActivityKankudi;
import com.melsafen.diymakemzad.Model.BuyPlanModel;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import api.ApiClient;
import api.RequestPayload;
import binder.BinderProxy;
import dispatch.MessageCallback;
import events.EventCallback;
import typeface.FontCallback;
import fragments.FragmentRegistry;
import install.InstallCallback;
import layout.BoundsCallback;
import layout.ItemLayoutManager;
import layout.ItemLayoutParams;
import loading.LoadCallback;
import location.LocationApi;
import location.LocationClient;
import media.TrackFormatter;
import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;
import pager.PageChangeListener;
import result.ActivityOutcome;
import result.ResultCallback;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import tasks.LocationResultCallback;
import com.google.android.gms.tasks.OnSuccessListener;
import text.TextViewHelper;
import typeface.TypefaceRequest;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import viewmodel.ModelInitializer;
import widget.ActionPresenter;
import widget.WidgetCallback;
import com.google.gson.JsonIOException;
import okhttp3.OkHttpClient;
import okhttp3.Cache;

public class DispatchHandler implements InstallCallback, ResultCallback, EventCallback, com.bumptech.glide.manager.o_2,
        ViewModelProvider.Factory, PageChangeListener, OnSuccessListener<Object>, OnFailureListener, OnCanceledListener, BoundsCallback,
        LoadCallback, FontCallback, PresenterCallback, WidgetCallback, MenuCallback, TrackFormatter {
    public static DispatchHandler instance;

    // Selects which behaviour this shared handler carries out.
    public final int kind;
    /**
     * The single object every callback works on. Because it is final, a handler stays bound to it
     * for life, for example a CountDownLatch for the task listeners or an ItemLayoutManager for
     * the bounds methods.
     */
    public final Object target;

    /**
     * Sets kind 12 and stores an OkHttpClient whose responses are cached in a picasso-cache folder
     * inside the app's cache directory.
     */
    public DispatchHandler(Context context) {
        kind = 12;

        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        // The result of mkdirs is not checked; StatFs below is given the path either way.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // Cache size: 2% of the disk, kept between 5 MB and 50 MB.
        long available = 5242880L;
        // If StatFs rejects the path with IllegalArgumentException, the 5 MB default set above
        // stays in place.
        try {
            StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
            // Total bytes of the volume divided by 50, i.e. 2 percent. Example: a 1 GB volume
            // gives about 21.5 million bytes, which is kept as is.
            available = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50L;
        } catch (IllegalArgumentException ignored) {
        }
        // Clamps the size into range. Example: 64 GB of disk gives about 1.37 GB, capped to
        // 52428800 bytes, and 100 MB of disk gives 2 MB, raised to 5242880 bytes.
        long maxSize = Math.max(Math.min(available, 52428800L), 5242880L);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.cache(new Cache(cacheDir, maxSize));

        target = clientBuilder.build();
    }

    public DispatchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 26 makes target a plain Object and creates a main-looper Handler with MessageCallback 6
     * bound to this instance; the Handler is not stored. Every other kind gets a CountDownLatch
     * for the task listeners.
     */
    public DispatchHandler(int kind) {
        this.kind = kind;

        switch (kind) {
            case 26:
                target = new Object();
                new Handler(Looper.getMainLooper(), new MessageCallback(6, this));

                break;
            default:
                // With a count of 1, the first of onSuccess, onFailure or onCanceled releases any
                // waiting thread, and later calls leave the count at zero.
                target = new CountDownLatch(1);
        }
    }

    public DispatchHandler(ModelInitializer[] initializers) {
        kind = 14;
        this.target = initializers;
    }

    /**
     * Sets kind 4. A null TextView fails at once with the message below, before any TextViewHelper
     * is built.
     */
    public DispatchHandler(TextView textView) {
        kind = 4;
        androidx.core.util.Preconditions.checkNotNull(textView, "textView cannot be null");
        target = new TextViewHelper(textView);
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged,
        // checked ones included. The RuntimeException return type lets callers write throw
        // rethrow(x) so the calling method type-checks.
        throw (T) thrown;
    }

    /**
     * Takes and at once releases target's monitor, so the call blocks until any thread inside a
     * block synchronized on target has left it.
     */
    public void awaitLock() {
        synchronized (target) {}
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Always throws, so view models can only be built through the overload that takes
        // CreationExtras.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Scans every initializer and keeps the result of the last one whose modelClass equals the
        // request. A matching factory that returns something other than a ViewModel sets the
        // result back to null.
        ModelInitializer[] initializers = (ModelInitializer[]) target;
        ViewModel viewModel = null;

        for (ModelInitializer initializer : initializers) {
            if (Objects.equals(initializer.modelClass, modelClass)) {
                Object created = initializer.factory.create(extras);

                if (created instanceof ViewModel) {
                    viewModel = (ViewModel) created;
                } else {
                    viewModel = null;
                }
            }
        }

        // No matching initializer, or a match that produced no ViewModel, ends in
        // IllegalArgumentException naming the requested class.
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
        }

        return (T) viewModel;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean closeAll) {
        // Closing a submenu also closes its parent's root menu, passing false. The presenter's own
        // callback, if one is set, then receives the original arguments.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }

        PresenterCallback callback = ((ActionPresenter) target).callback;

        if (callback != null)
            callback.onCloseMenu(menu, closeAll);
    }

    @Override
    public View getChildAt(int index) {
        return ((ItemLayoutManager) target).getChildAt(index);
    }

    /**
     * The layout bounds run vertically: the parent starts at the manager's top padding.
     */
    @Override
    public int getParentStart() {
        return ((ItemLayoutManager) target).getPaddingTop();
    }

    /**
     * A child ends at its bottom, plus the bottom decoration inset, plus the bottom margin.
     * Example: bottom 300, inset 4 and margin 8 give 312. The getClass call only dereferences
     * target, so a null target throws.
     */
    @Override
    public int getChildEnd(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();

        ((ItemLayoutManager) target).getClass();

        return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
    }

    /**
     * Example: height 1000 with bottom padding 16 gives an end of 984.
     */
    @Override
    public int getParentEnd() {
        ItemLayoutManager layoutManager = (ItemLayoutManager) target;

        return layoutManager.height - layoutManager.getPaddingBottom();
    }

    /**
     * A child starts at its top, minus the top decoration inset, minus the top margin. Example:
     * top 100, inset 4 and margin 8 give 88.
     */
    @Override
    public int getChildStart(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();

        ((ItemLayoutManager) target).getClass();

        return view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
    }

    /**
     * Always returns false, leaving the click unhandled; the getClass call only dereferences the
     * Toolbar target.
     */
    @Override
    public boolean onMenuItemClick(MenuModel menu, MenuItem item) {
        ((Toolbar) target).getClass();

        return false;
    }

    @Override
    public void onMenuChanged(MenuModel menu) {
        widget.ToolbarModel toolbar = (widget.ToolbarModel) target;

        ActionPresenter menuPresenter = toolbar.b.J;

        // Returns early while the presenter reports its overflow as showing, so the elements below
        // are left untouched until it closes.
        if (menuPresenter != null && menuPresenter.isOverflowShowing()) {
            return;
        }

        Iterator iterator = toolbar.W.s.iterator();

        while (iterator.hasNext()) {
            ((androidx.fragment.app.B_2) iterator.next()).a.s();
        }
    }

    @Override
    public boolean onSubMenuSelected(MenuModel menu) {
        ActionPresenter presenter = (ActionPresenter) target;

        // A call for the presenter's own menu returns false without consulting the callback.
        if (menu == presenter.menu) {
            return false;
        }

        // Any other menu is cast to SubMenuModel, so it must be one.
        SubMenuModel subMenu = (SubMenuModel) menu;
        MenuItem item = subMenu.item;

        presenter.getClass();

        boolean handled = false;

        PresenterCallback callback = presenter.callback;

        // Without a callback, the selection is reported as unhandled.
        if (callback != null)
            handled = callback.onSubMenuSelected(menu);

        return handled;
    }

    @Override
    public void notifyChanged() {
        ((androidx.fragment.app.W_2) target).a();
    }

    /**
     * Cancel, failure and success all count the latch down the same way, so a waiting thread
     * resumes on any outcome and cannot tell from the latch which one happened.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onSuccess(Object o) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Page scroll, selection and state events are accepted and ignored.
     */
    @Override
    public void onPageScrolled(int position, float offset) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onScrollStateChanged(int state) {
    }

    @Override
    public void onFontLoaded(Typeface typeface) {
        TypefaceRequest request = (TypefaceRequest) target;

        // Refreshes the request's state, passing false, only when updateTypeface reports that the
        // typeface was applied.
        if (request.updateTypeface(typeface)) {
            request.refreshState(false);
        }
    }

    public void refresh() {
        ((androidx.fragment.app.s_2) target).t.L();
    }

    /**
     * Maps the result code to its constant name for the log, then records the code on the
     * ProfileInstallReceiver target. Codes without a case, such as 9, are logged with an empty
     * name.
     */
    @Override
    public void onInstallResult(int resultCode, Serializable data) {
        String codeName = "";

        switch (resultCode) {
            case 1:
                codeName = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                codeName = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                codeName = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                codeName = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                codeName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                codeName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                codeName = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                codeName = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                codeName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                codeName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }

        // Codes 6 to 8 are failures and carry their cause.
        if (resultCode == 6 ||
                resultCode == 7 ||
                resultCode == 8) {
            // The cast requires data to be a Throwable or null for these three codes; for every
            // other code, data is not read.
            Log.e("ProfileInstaller", codeName, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", codeName);
        }

        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    @Override
    public void deliverActivityResult(Object value) {
        ActivityOutcome result = (ActivityOutcome) value;
        androidx.fragment.app.I_2 fragmentManager = (androidx.fragment.app.I_2) target;
        // Takes the oldest pending launch record from the manager's C deque; pollFirst returns
        // null when the deque is empty. The outcome's result code and data go to the fragment
        // registered under the record's b key, and if either lookup fails, only a warning is
        // logged and the result is dropped.
        androidx.fragment.app.F_2 record = (androidx.fragment.app.F_2) fragmentManager.C.pollFirst();

        if (record == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            FragmentRegistry store = fragmentManager.c;
            String who = record.b;

            androidx.fragment.app.q_2 fragment = store.findFragment(who);

            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            } else {
                fragment.x(record.r, result.resultCode, result.data);
            }
        }
    }

    /**
     * Sends the request to the remote binder of the client's LocationApi service as transaction
     * code 1. The callback is then completed with null without waiting for any answer.
     */
    @Override
    public void sendRequest(Object apiClient, Object completion) {
        try {
            ApiClient client = (LocationClient) apiClient;
            LocationResultCallback callback = (LocationResultCallback) completion;
            BinderProxy locationApi = (LocationApi) client.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(locationApi.descriptor);

            // Target holds the payload, which may be null. Example: null writes only the token and
            // a 0, while a payload writes a 1 followed by its own parcel fields.
            RequestPayload payload = (RequestPayload) target;

            // A leading 0 marks a missing payload, 1 a present one.
            if (payload == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                payload.writeToParcel(parcel, 0);
            }

            try {
                // One-way transaction, no reply parcel.
                locationApi.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the pooled parcel even when transact throws.
                parcel.recycle();
            }

            callback.setResult(null);
        } catch (Throwable thrown) {
            // Any throwable escapes unwrapped through rethrow, including a checked RemoteException
            // from transact, and in that case setResult is never reached.
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 1 updates a ServicesActivityKankudi, and any other kind a
     * ServicesActivityWebActivityKankudi, in the same order. It stores the position and plan,
     * copies the plan's time, type and id into the screen, makes the buy button opaque, clickable
     * and enabled, and scrolls the plan list to the chosen row.
     */
    public void applyPlan(BuyPlanModel planModel, int position) {
        switch (kind) {
            case 1:
                ServicesActivityKankudi servicesActivity = (ServicesActivityKankudi) target;
                servicesActivity.setSelectedPosition(position);
                servicesActivity.setSubscribePlan(planModel);
                // Reads the plan back through getSubscribePlan, so setSubscribePlan has to run
                // before these three copies.
                servicesActivity.setPlanDuration(servicesActivity.getSubscribePlan().getPlanTime());
                servicesActivity.setPlanType(servicesActivity.getSubscribePlan().getType());
                servicesActivity.setPlanId(servicesActivity.getSubscribePlan().getId());
                servicesActivity.getBtnBuyPlan().setAlpha(1f);
                servicesActivity.getBtnBuyPlan().setClickable(true);
                servicesActivity.getBtnBuyPlan().setEnabled(true);
                servicesActivity.getRvPlan().smoothScrollToPosition(position);

                break;
            default:
                ServicesActivityWebActivityKankudi webActivity = (ServicesActivityWebActivityKankudi) target;
                webActivity.setSelectedPosition(position);
                webActivity.setSubscribePlan(planModel);
                webActivity.setPlanTime(webActivity.getSubscribePlan().getPlanTime());
                webActivity.setPackchecklistKey(webActivity.getSubscribePlan().getType());
                webActivity.setSelectedPlanId(webActivity.getSubscribePlan().getId());
                webActivity.getBtnBuyPlan().setAlpha(1f);
                webActivity.getBtnBuyPlan().setClickable(true);
                webActivity.getBtnBuyPlan().setEnabled(true);
                webActivity.getRvPlan().smoothScrollToPosition(position);

                break;
        }
    }

    @Override
    public Object createEnumMap() {
        Type type = (Type) target;

        // Target must be a parameterized type whose first argument is a plain class, otherwise
        // JsonIOException is thrown.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }

        // Example: EnumMap<Color, String> yields new EnumMap(Color.class), while a raw EnumMap
        // class fails the check above and a wildcard or type-variable key fails the check below.
        Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];

        if (!(keyType instanceof Class<?>)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }

        return new EnumMap((Class<Enum>) keyType);
    }

    @Override
    public String toString() {
        StringBuilder sBuilder = new StringBuilder(super.toString());

        // Only kind 10 appends the target as {fragment=...} after the default identity string;
        // every other kind returns Object's form unchanged.
        switch (kind) {
            case 10:
                sBuilder.append("{fragment=");
                sBuilder.append((com.bumptech.glide.manager.m_2) target);
                sBuilder.append("}");

                break;
        }

        return sBuilder.toString();
    }
}
