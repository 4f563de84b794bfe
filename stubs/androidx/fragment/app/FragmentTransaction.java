// Stand-in for androidx.fragment:fragment (FragmentTransaction); FragmentManager runs it.
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public class FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_DETACH = 6;
    static final int OP_ATTACH = 7;

    public static final int TRANSIT_FRAGMENT_FADE = 3 | 0x1000;

    final FragmentManager mManager;
    final ArrayList<Op> mOps = new ArrayList<>();
    ArrayList<Op> mExpandedOps = new ArrayList<>();
    boolean mAddToBackStack;
    String mName;
    int mTransition;
    boolean mReorderingAllowed;
    private boolean mCommitted;
    private int mIndex = -1;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        doAddOp(0, fragment, tag, OP_ADD);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        doAddOp(containerViewId, fragment, tag, OP_ADD);
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        doAddOp(containerViewId, fragment, tag, OP_REPLACE);
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        if (fragment.mFragmentManager != null && fragment.mFragmentManager != mManager) {
            throw new IllegalStateException("Cannot remove Fragment attached to a different FragmentManager. Fragment "
                    + fragment + " is already attached to a FragmentManager.");
        }
        mOps.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        mOps.add(new Op(OP_DETACH, fragment));
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        mOps.add(new Op(OP_ATTACH, fragment));
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        mAddToBackStack = true;
        mName = name;
        return this;
    }

    public FragmentTransaction setTransition(int transition) {
        // Nothing in this stub reads the stored transition, so no fade or other animation plays,
        // unlike AndroidX.
        mTransition = transition;
        return this;
    }

    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        // The flag is stored but never read here. AndroidX uses it to let the manager reorder and
        // merge operations across transactions.
        mReorderingAllowed = reorderingAllowed;
        return this;
    }

    public int commit() {
        return commitInternal(false);
    }

    public int commitAllowingStateLoss() {
        return commitInternal(true);
    }

    public void commitNow() {
        disallowAddToBackStack();
        markCommitted();
        mManager.execSingleAction(this);
    }

    public void commitNowAllowingStateLoss() {
        commitNow();
    }

    private int commitInternal(boolean allowStateLoss) {
        markCommitted();
        mIndex = mAddToBackStack ? mManager.allocBackStackIndex() : -1;
        mManager.enqueueAction(() -> mManager.executeTransaction(this), allowStateLoss);
        return mIndex;
    }

    private void markCommitted() {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
    }

    private void disallowAddToBackStack() {
        if (mAddToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
    }

    private void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        // This stub does not check the fragment's class. AndroidX refuses anonymous, non-public or
        // non-static member fragment classes, because they cannot be recreated from saved state.
        if (fragment.mFragmentManager != null && fragment.mFragmentManager != mManager) {
            throw new IllegalStateException("Fragment " + fragment + " is already attached to a FragmentManager.");
        }
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was "
                        + fragment.mTag + " now " + tag);
            }
            fragment.mTag = tag;
        }
        if (containerViewId != 0) {
            if (containerViewId == View.NO_ID) {
                throw new IllegalArgumentException("Can't add fragment " + fragment + " with tag " + tag
                        + " to container view with no id");
            }
            if (fragment.mFragmentId != 0 && fragment.mFragmentId != containerViewId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment + ": was "
                        + fragment.mFragmentId + " now " + containerViewId);
            }
            fragment.mContainerId = fragment.mFragmentId = containerViewId;
        }
        mOps.add(new Op(opcmd, fragment));
    }

    static final class Op {
        final int mCmd;
        final Fragment mFragment;

        Op(int cmd, Fragment fragment) {
            mCmd = cmd;
            mFragment = fragment;
        }
    }
}
