// Stand-in for androidx.fragment:fragment (Fragment). Driven by this package's FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.UUID;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory,
        ActivityResultCaller {
    static final int INITIALIZING = 0;
    static final int ATTACHED = 1;
    static final int CREATED = 2;
    static final int VIEW_CREATED = 3;
    static final int STARTED = 4;
    static final int RESUMED = 5;

    int mState = INITIALIZING;
    String mWho = UUID.randomUUID().toString();
    Bundle mArguments;
    String mTag;
    int mFragmentId;
    int mContainerId;
    boolean mAdded;
    boolean mDetached;
    boolean mFromLayout;
    boolean mInLayout;
    int mBackStackNesting;
    boolean mHasMenu;

    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    Fragment mParentFragment;
    ViewGroup mContainer;
    View mView;
    LayoutInflater mLayoutInflater;
    FragmentViewLifecycleOwner mViewLifecycleOwner;

    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private ViewModelStore mViewModelStore;
    private ViewModelProvider.Factory mDefaultFactory;
    private int mNextLocalRequestCode;
    private final ArrayList<Runnable> mOnAttachRegistrations = new ArrayList<>();
    private final ArrayList<ActivityResultLauncher<?>> mRegisteredLaunchers = new ArrayList<>();

    public Fragment() {
    }

    // ---- arguments, identity

    public void setArguments(Bundle args) {
        // This stub does no check here. The real class throws when the fragment is added and its
        // manager's state has already been saved.
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final String getTag() {
        return mTag;
    }

    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    // ---- host, context, resources

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return mChildFragmentManager;
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    // ---- views

    public View getView() {
        return mView;
    }

    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return mViewLifecycleOwner;
    }

    public final LayoutInflater getLayoutInflater() {
        if (mLayoutInflater == null) {
            return performGetLayoutInflater(null);
        }
        return mLayoutInflater;
    }

    /** The host's inflater, with this fragment's child manager taking the {@code <fragment>} tags. */
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (mHost == null) {
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        }
        LayoutInflater result = mHost.getLayoutInflater().cloneInContext(mHost);
        // If the host's inflater already has a factory, this stub leaves it in place, so the child
        // manager does not see {@code <fragment>} tags. The real class merges the child manager's
        // factory in ahead of any existing one.
        if (result.getFactory() == null) {
            result.setFactory2(getChildFragmentManager().getLayoutInflaterFactory());
        }
        return result;
    }

    LayoutInflater performGetLayoutInflater(Bundle savedInstanceState) {
        mLayoutInflater = onGetLayoutInflater(savedInstanceState);
        return mLayoutInflater;
    }

    // ---- lifecycle, view models

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        // This stub keeps the store in the fragment itself and clears it in performDestroy. The
        // real class keeps it in the FragmentManager, so it outlives a configuration change.
        if (mViewModelStore == null) {
            mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        if (mDefaultFactory == null) {
            // This stub's NewInstanceFactory only builds view models with a no-argument
            // constructor. The real default is a SavedStateViewModelFactory, which can also supply
            // the Application, a SavedStateHandle and the fragment's arguments.
            mDefaultFactory = new ViewModelProvider.NewInstanceFactory();
        }
        return mDefaultFactory;
    }

    // ---- starting activities and results

    public void startActivity(Intent intent) {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        mHost.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        mHost.startActivityFromFragment(this, intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Callback of a permission request; the default does nothing. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** Registration waits for the host when made before attach (field initialisers, onAttach). */
    @Override
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            final ActivityResultContract<I, O> contract, final ActivityResultCallback<O> callback) {
        if (mState > CREATED) {
            throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        final String key = "fragment_" + mWho + "_rq#" + mNextLocalRequestCode++;
        final ActivityResultLauncher<?>[] delegate = new ActivityResultLauncher<?>[1];
        Runnable registration = () -> {
            delegate[0] = mHost.getActivityResultRegistry().register(key, contract, callback);
            mRegisteredLaunchers.add(delegate[0]);
        };
        if (mState >= ATTACHED) {
            registration.run();
        } else {
            mOnAttachRegistrations.add(registration);
        }
        return new ActivityResultLauncher<I>() {
            @SuppressWarnings("unchecked")
            @Override
            public void launch(I input) {
                if (delegate[0] == null) {
                    throw new IllegalStateException("Operation cannot be started before fragment is in created state");
                }
                ((ActivityResultLauncher<I>) delegate[0]).launch(input);
            }

            @Override
            public void unregister() {
                if (delegate[0] != null) {
                    delegate[0].unregister();
                }
            }

        };
    }

    // ---- options menu

    public void setHasOptionsMenu(boolean hasMenu) {
        if (mHasMenu != hasMenu) {
            mHasMenu = hasMenu;
            if (isAdded()) {
                mHost.invalidateOptionsMenu();
            }
        }
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    // ---- lifecycle callbacks

    public void onAttach(Context context) {
        Activity hostActivity = mHost;
        if (hostActivity != null) {
            onAttach(hostActivity);
        }
    }

    @Deprecated
    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This always returns null in this stub. The real class inflates the layout given to its
        // Fragment(int) constructor, a constructor this stub does not have.
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    // ---- steps run by FragmentManager

    void performAttach(FragmentActivity host, FragmentManager manager, Fragment parent) {
        mHost = host;
        mFragmentManager = manager;
        mParentFragment = parent;
        if (mLifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            mLifecycleRegistry = new LifecycleRegistry(this);
        }
        mChildFragmentManager = new FragmentManager(host, this);
        // Kept, so a fragment added again after being destroyed registers its launchers again.
        for (Runnable registration : mOnAttachRegistrations) {
            registration.run();
        }
        mState = ATTACHED;
        onAttach((Context) host);
    }

    void performCreate(Bundle savedInstanceState) {
        mState = CREATED;
        onCreate(savedInstanceState);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mChildFragmentManager.dispatchCreate();
    }

    void performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewLifecycleOwner = new FragmentViewLifecycleOwner();
        mView = onCreateView(inflater, container, savedInstanceState);
        if (mView != null) {
            // This stub sets no view-tree lifecycle, view model or saved-state owners on the new
            // view, unlike the real class, which does so here.
            mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        } else {
            mViewLifecycleOwner = null;
        }
    }

    void performViewCreated() {
        if (mView != null) {
            // The bundle is always null in this stub; the real class passes the fragment's saved
            // state.
            onViewCreated(mView, null);
        }
        mState = VIEW_CREATED;
        mChildFragmentManager.dispatchActivityCreated();
    }

    void performStart() {
        mState = STARTED;
        onStart();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        mChildFragmentManager.dispatchStart();
    }

    void performResume() {
        mState = RESUMED;
        onResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        mChildFragmentManager.dispatchResume();
    }

    void performPause() {
        mChildFragmentManager.dispatchPause();
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mState = STARTED;
        onPause();
    }

    void performStop() {
        mChildFragmentManager.dispatchStop();
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mState = VIEW_CREATED;
        onStop();
    }

    void performDestroyView() {
        mChildFragmentManager.dispatchDestroyView();
        if (mViewLifecycleOwner != null) {
            mViewLifecycleOwner.mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        mState = CREATED;
        onDestroyView();
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
        mContainer = null;
        mViewLifecycleOwner = null;
        mLayoutInflater = null;
    }

    void performDestroy() {
        mChildFragmentManager.dispatchDestroy();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        mState = ATTACHED;
        onDestroy();
        for (ActivityResultLauncher<?> launcher : mRegisteredLaunchers) {
            launcher.unregister();
        }
        mRegisteredLaunchers.clear();
        if (mViewModelStore != null) {
            mViewModelStore.clear();
            mViewModelStore = null;
        }
    }

    void performDetach() {
        mState = INITIALIZING;
        onDetach();
        mHost = null;
        mFragmentManager = null;
        mChildFragmentManager = null;
        mParentFragment = null;
    }

    boolean performCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        if (mHasMenu) {
            show = true;
            onCreateOptionsMenu(menu, inflater);
        }
        return show | mChildFragmentManager.dispatchCreateOptionsMenu(menu, inflater);
    }

    boolean performOptionsItemSelected(MenuItem item) {
        if (mHasMenu && onOptionsItemSelected(item)) {
            return true;
        }
        return mChildFragmentManager.dispatchOptionsItemSelected(item);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('{')
                .append(Integer.toHexString(System.identityHashCode(this))).append("} (").append(mWho);
        if (mFragmentId != 0) {
            sb.append(" id=0x").append(Integer.toHexString(mFragmentId));
        }
        if (mTag != null) {
            sb.append(" tag=").append(mTag);
        }
        return sb.append(')').toString();
    }

    final class FragmentViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry mRegistry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return mRegistry;
        }
    }
}
