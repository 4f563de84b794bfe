// Stand-in for androidx.fragment:fragment (FragmentManager). Runs transactions (posted to the
// main looper on commit, at once on commitNow), keeps the back stack, puts fragment views in
// their containers and moves fragments through their lifecycle with the host.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentManager {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    final FragmentActivity mHost;
    final Fragment mParent;
    int mCurState = Fragment.INITIALIZING;
    private final ArrayList<Fragment> mAdded = new ArrayList<>();
    private final ArrayList<Fragment> mActive = new ArrayList<>();
    private final ArrayList<FragmentTransaction> mBackStack = new ArrayList<>();
    private final ArrayList<Runnable> mPendingActions = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mExecCommit = this::execPendingActions;
    private boolean mExecScheduled;
    private boolean mExecutingActions;
    private boolean mDestroyed;
    private int mNextBackStackIndex;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public boolean executePendingTransactions() {
        return execPendingActions();
    }

    public void popBackStack() {
        enqueueAction(() -> popBackStackState(), false);
    }

    public boolean popBackStackImmediate() {
        execPendingActions();
        return popBackStackState();
    }

    public int getBackStackEntryCount() {
        return mBackStack.size();
    }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (f.mFragmentId == id) {
                return f;
            }
        }
        for (Fragment f : mActive) {
            if (f.mFragmentId == id) {
                return f;
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        for (Fragment f : mActive) {
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(mAdded));
    }

    Fragment findFragmentByWho(String who) {
        for (Fragment f : mActive) {
            if (f.mWho.equals(who)) {
                return f;
            }
            if (f.mChildFragmentManager != null) {
                Fragment child = f.mChildFragmentManager.findFragmentByWho(who);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    // ---- transactions

    int allocBackStackIndex() {
        return mNextBackStackIndex++;
    }

    void enqueueAction(Runnable action, boolean allowStateLoss) {
        // A destroyed manager is the only refusal in this stub. AndroidX also throws when a commit
        // comes after the host has saved its state, unless state loss is allowed; this stub never
        // makes that check.
        if (mDestroyed) {
            if (allowStateLoss) {
                return;
            }
            throw new IllegalStateException("FragmentManager has been destroyed");
        }
        mPendingActions.add(action);
        if (!mExecScheduled) {
            mExecScheduled = true;
            mHandler.post(mExecCommit);
        }
    }

    void execSingleAction(FragmentTransaction transaction) {
        if (mExecutingActions) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        mExecutingActions = true;
        try {
            executeTransaction(transaction);
        } finally {
            mExecutingActions = false;
        }
    }

    boolean execPendingActions() {
        // Only re-entry is checked here. AndroidX also throws when pending transactions are
        // executed off the host's main thread.
        if (mExecutingActions) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        mHandler.removeCallbacks(mExecCommit);
        mExecScheduled = false;
        boolean didSomething = false;
        mExecutingActions = true;
        try {
            while (!mPendingActions.isEmpty()) {
                ArrayList<Runnable> actions = new ArrayList<>(mPendingActions);
                mPendingActions.clear();
                for (Runnable action : actions) {
                    action.run();
                }
                didSomething = true;
            }
        } finally {
            mExecutingActions = false;
        }
        return didSomething;
    }

    void executeTransaction(FragmentTransaction tr) {
        ArrayList<FragmentTransaction.Op> expanded = new ArrayList<>();
        for (FragmentTransaction.Op op : tr.mOps) {
            switch (op.mCmd) {
                case FragmentTransaction.OP_ADD:
                    addFragment(op.mFragment);
                    expanded.add(op);
                    break;
                case FragmentTransaction.OP_REMOVE:
                    removeFragment(op.mFragment);
                    expanded.add(op);
                    break;
                case FragmentTransaction.OP_DETACH:
                    detachFragment(op.mFragment);
                    expanded.add(op);
                    break;
                case FragmentTransaction.OP_ATTACH:
                    attachFragment(op.mFragment);
                    expanded.add(op);
                    break;
                case FragmentTransaction.OP_REPLACE: {
                    boolean alreadyAdded = false;
                    for (Fragment old : new ArrayList<>(mAdded)) {
                        if (old.mContainerId != op.mFragment.mContainerId) {
                            continue;
                        }
                        if (old == op.mFragment) {
                            alreadyAdded = true;
                        } else {
                            removeFragment(old);
                            expanded.add(new FragmentTransaction.Op(FragmentTransaction.OP_REMOVE, old));
                        }
                    }
                    if (!alreadyAdded) {
                        addFragment(op.mFragment);
                        expanded.add(new FragmentTransaction.Op(FragmentTransaction.OP_ADD, op.mFragment));
                    }
                    break;
                }
                default:
                    break;
            }
        }
        tr.mExpandedOps = expanded;
        if (tr.mAddToBackStack) {
            for (FragmentTransaction.Op op : expanded) {
                op.mFragment.mBackStackNesting++;
            }
            mBackStack.add(tr);
        }
        moveAffected(expanded);
    }

    private boolean popBackStackState() {
        if (mBackStack.isEmpty()) {
            return false;
        }
        FragmentTransaction tr = mBackStack.remove(mBackStack.size() - 1);
        ArrayList<FragmentTransaction.Op> reversed = new ArrayList<>();
        for (int i = tr.mExpandedOps.size() - 1; i >= 0; i--) {
            FragmentTransaction.Op op = tr.mExpandedOps.get(i);
            op.mFragment.mBackStackNesting--;
            int undo;
            switch (op.mCmd) {
                case FragmentTransaction.OP_ADD:
                    removeFragment(op.mFragment);
                    undo = FragmentTransaction.OP_REMOVE;
                    break;
                case FragmentTransaction.OP_DETACH:
                    attachFragment(op.mFragment);
                    undo = FragmentTransaction.OP_ATTACH;
                    break;
                case FragmentTransaction.OP_ATTACH:
                    detachFragment(op.mFragment);
                    undo = FragmentTransaction.OP_DETACH;
                    break;
                default:
                    addFragment(op.mFragment);
                    undo = FragmentTransaction.OP_ADD;
                    break;
            }
            reversed.add(new FragmentTransaction.Op(undo, op.mFragment));
        }
        moveAffected(reversed);
        return true;
    }

    /** Removed and detached fragments go down first, then added and attached ones come up. */
    private void moveAffected(List<FragmentTransaction.Op> ops) {
        for (FragmentTransaction.Op op : ops) {
            if (op.mCmd == FragmentTransaction.OP_REMOVE || op.mCmd == FragmentTransaction.OP_DETACH) {
                moveToExpectedState(op.mFragment);
            }
        }
        for (FragmentTransaction.Op op : ops) {
            if (op.mCmd == FragmentTransaction.OP_ADD || op.mCmd == FragmentTransaction.OP_ATTACH) {
                moveToExpectedState(op.mFragment);
            }
        }
    }

    private void addFragment(Fragment f) {
        if (mAdded.contains(f)) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        if (f.mFragmentManager != null && f.mFragmentManager != this) {
            throw new IllegalStateException("Fragment " + f + " is already attached to a FragmentManager.");
        }
        f.mFragmentManager = this;
        mAdded.add(f);
        if (!mActive.contains(f)) {
            mActive.add(f);
        }
        f.mAdded = !f.mDetached;
        if (f.mDetached) {
            mAdded.remove(f);
        }
    }

    private void removeFragment(Fragment f) {
        mAdded.remove(f);
        f.mAdded = false;
        f.mDetached = false;
    }

    /** A detached fragment keeps its state but loses its view, until attached again. */
    private void detachFragment(Fragment f) {
        if (!f.mDetached) {
            f.mDetached = true;
            mAdded.remove(f);
            f.mAdded = false;
        }
    }

    private void attachFragment(Fragment f) {
        if (f.mDetached) {
            f.mDetached = false;
            if (!mAdded.contains(f)) {
                mAdded.add(f);
            }
            f.mAdded = true;
        }
    }

    // ---- states

    private int computeExpectedState(Fragment f) {
        int max = mCurState;
        if (f.mFromLayout) {
            max = f.mInLayout ? Math.max(max, Fragment.VIEW_CREATED) : Math.min(max, Fragment.CREATED);
        }
        if (f.mDetached) {
            max = Math.min(max, Fragment.CREATED);
        } else if (!f.mAdded) {
            max = Math.min(max, f.mBackStackNesting > 0 ? Fragment.CREATED : Fragment.INITIALIZING);
        }
        return max;
    }

    void moveToExpectedState(Fragment f) {
        int target = computeExpectedState(f);
        while (f.mState != target) {
            if (f.mState < target) {
                switch (f.mState) {
                    case Fragment.INITIALIZING:
                        f.performAttach(mHost, this, mParent);
                        break;
                    case Fragment.ATTACHED:
                        // Every fragment is created with a null saved state in this stub. AndroidX
                        // passes the state it kept for that fragment, so here onCreate never sees
                        // a restored Bundle.
                        f.performCreate(null);
                        break;
                    case Fragment.CREATED:
                        createView(f);
                        break;
                    case Fragment.VIEW_CREATED:
                        f.performStart();
                        break;
                    default:
                        f.performResume();
                        break;
                }
            } else {
                switch (f.mState) {
                    case Fragment.RESUMED:
                        f.performPause();
                        break;
                    case Fragment.STARTED:
                        f.performStop();
                        break;
                    case Fragment.VIEW_CREATED:
                        f.performDestroyView();
                        break;
                    case Fragment.CREATED:
                        f.performDestroy();
                        break;
                    default:
                        f.performDetach();
                        break;
                }
            }
            target = computeExpectedState(f);
        }
        if (f.mState == Fragment.INITIALIZING && !f.mAdded && !f.mDetached) {
            mActive.remove(f);
            f.mFragmentManager = null;
        }
    }

    private void createView(Fragment f) {
        ViewGroup container = null;
        if (f.mFromLayout) {
            // The parent the layout inflater is filling; the inflater adds the view itself.
            container = f.mContainer;
        } else if (f.mContainerId != 0) {
            View found = mParent != null
                    ? (mParent.mView != null ? mParent.mView.findViewById(f.mContainerId) : null)
                    : mHost.findViewById(f.mContainerId);
            if (!(found instanceof ViewGroup)) {
                String name;
                try {
                    name = mHost.getResources().getResourceName(f.mContainerId);
                } catch (Resources.NotFoundException e) {
                    name = "unknown";
                }
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                        + " (" + name + ") for fragment " + f);
            }
            container = (ViewGroup) found;
        }
        f.mContainer = container;
        // The inflater and view creation also get null instead of the fragment's saved state,
        // unlike AndroidX.
        f.performCreateView(f.performGetLayoutInflater(null), container, null);
        if (f.mFromLayout) {
            if (f.mView == null) {
                throw new IllegalStateException("Fragment " + f.getClass().getName() + " did not create a view.");
            }
            if (f.mFragmentId != f.mContainerId) {
                f.mView.setId(f.mFragmentId);
            }
            if (f.mView.getTag() == null) {
                f.mView.setTag(f.mTag);
            }
        } else if (f.mView != null && container != null) {
            container.addView(f.mView);
        }
        f.performViewCreated();
    }

    private void moveToState(int newState) {
        mCurState = newState;
        if (newState < Fragment.VIEW_CREATED) {
            for (Fragment f : mActive) {
                if (f.mFromLayout) {
                    f.mInLayout = false;
                }
            }
        }
        for (Fragment f : new ArrayList<>(mAdded)) {
            moveToExpectedState(f);
        }
        for (Fragment f : new ArrayList<>(mActive)) {
            if (!f.mAdded) {
                moveToExpectedState(f);
            }
        }
        if (newState == Fragment.INITIALIZING) {
            mActive.clear();
        }
    }

    void dispatchCreate() {
        moveToState(Fragment.CREATED);
    }

    void dispatchActivityCreated() {
        moveToState(Fragment.VIEW_CREATED);
    }

    void dispatchStart() {
        moveToState(Fragment.STARTED);
    }

    void dispatchResume() {
        moveToState(Fragment.RESUMED);
    }

    void dispatchPause() {
        moveToState(Fragment.STARTED);
    }

    void dispatchStop() {
        moveToState(Fragment.VIEW_CREATED);
    }

    void dispatchDestroyView() {
        moveToState(Fragment.CREATED);
    }

    void dispatchDestroy() {
        mDestroyed = true;
        mHandler.removeCallbacks(mExecCommit);
        mPendingActions.clear();
        for (FragmentTransaction tr : mBackStack) {
            for (FragmentTransaction.Op op : tr.mExpandedOps) {
                op.mFragment.mBackStackNesting--;
            }
        }
        mBackStack.clear();
        moveToState(Fragment.INITIALIZING);
    }

    boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (f.mState >= Fragment.CREATED && f.performCreateOptionsMenu(menu, inflater)) {
                show = true;
            }
        }
        return show;
    }

    boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (f.mState >= Fragment.CREATED && f.performOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    // ---- <fragment> tags in layouts

    LayoutInflater.Factory2 getLayoutInflaterFactory() {
        return new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return "fragment".equals(name) ? onCreateFragmentView(parent, context, attrs) : null;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        };
    }

    View onCreateFragmentView(View parent, Context context, AttributeSet attrs) {
        String fname = attrs.getAttributeValue(null, "class");
        if (fname == null) {
            fname = attrs.getAttributeValue(ANDROID_NS, "name");
        }
        int id = attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID);
        String tag = attrs.getAttributeValue(ANDROID_NS, "tag");
        int containerId = parent != null ? parent.getId() : 0;
        if (fname == null) {
            throw new IllegalArgumentException(attrs.getPositionDescription() + ": <fragment> needs a class or android:name");
        }
        if (containerId == View.NO_ID && id == View.NO_ID && tag == null) {
            throw new IllegalArgumentException(attrs.getPositionDescription()
                    + ": Must specify unique android:id, android:tag, or have a parent with an id for " + fname);
        }
        Fragment fragment = id != View.NO_ID ? findFragmentById(id) : null;
        if (fragment == null && tag != null) {
            fragment = findFragmentByTag(tag);
        }
        if (fragment == null) {
            fragment = instantiate(context, fname);
            fragment.mFromLayout = true;
            fragment.mFragmentId = id != View.NO_ID ? id : containerId;
            fragment.mContainerId = containerId;
            fragment.mTag = tag;
            addFragment(fragment);
        } else if (fragment.mInLayout) {
            throw new IllegalArgumentException(attrs.getPositionDescription() + ": Duplicate id 0x"
                    + Integer.toHexString(id) + ", tag " + tag + ", or parent id 0x"
                    + Integer.toHexString(containerId) + " with another fragment for " + fname);
        }
        fragment.mInLayout = true;
        fragment.mContainer = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        moveToExpectedState(fragment);
        return fragment.mView;
    }

    private static Fragment instantiate(Context context, String className) {
        try {
            Class<?> cls = Class.forName(className, false, context.getClassLoader());
            // Layout-tag fragments are built here by reflection on the public no-argument
            // constructor. AndroidX asks the manager's FragmentFactory, which an app can replace,
            // so a custom factory has no effect in this stub.
            return (Fragment) cls.getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + className
                    + ": make sure class name exists, is public, and has an empty constructor that is public", e);
        }
    }
}
