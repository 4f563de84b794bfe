// Stand-in for androidx.lifecycle:lifecycle-runtime (LifecycleRegistry).
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner mOwner;
    private final ArrayList<ObserverWithState> mObservers = new ArrayList<>();
    private State mState = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        mOwner = provider;
    }

    /**
     * Unlike the library, neither this nor handleLifecycleEvent checks that it runs on the main
     * thread.
     */
    public void setCurrentState(State state) {
        moveToState(state);
    }

    public void handleLifecycleEvent(Event event) {
        moveToState(event.getTargetState());
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (find(observer) != null) {
            return;
        }
        ObserverWithState entry = new ObserverWithState(observer,
                mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        mObservers.add(entry);
        while (entry.mState.compareTo(mState) < 0 && mObservers.contains(entry)) {
            Event event = Event.upFrom(entry.mState);
            if (event == null) {
                break;
            }
            entry.dispatch(mOwner, event);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        ObserverWithState entry = find(observer);
        if (entry != null) {
            mObservers.remove(entry);
        }
    }

    private ObserverWithState find(LifecycleObserver observer) {
        for (ObserverWithState entry : mObservers) {
            if (entry.mObserver == observer) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Here a state change made inside an observer callback starts a nested pass at once, while the
     * library defers it.
     */
    private void moveToState(State next) {
        if (mState == next) {
            return;
        }
        mState = next;
        // Observers are moved one event at a time, in order going up and in reverse going down.
        boolean up = true;
        while (up) {
            up = false;
            for (ObserverWithState entry : new ArrayList<>(mObservers)) {
                if (!mObservers.contains(entry) || entry.mState.compareTo(mState) >= 0) {
                    continue;
                }
                Event event = Event.upFrom(entry.mState);
                if (event != null) {
                    entry.dispatch(mOwner, event);
                    up = true;
                }
            }
        }
        boolean down = true;
        while (down) {
            down = false;
            ArrayList<ObserverWithState> copy = new ArrayList<>(mObservers);
            for (int i = copy.size() - 1; i >= 0; i--) {
                ObserverWithState entry = copy.get(i);
                if (!mObservers.contains(entry) || entry.mState.compareTo(mState) <= 0) {
                    continue;
                }
                Event event = Event.downFrom(entry.mState);
                if (event != null) {
                    entry.dispatch(mOwner, event);
                    down = true;
                }
            }
        }
        if (mState == State.DESTROYED) {
            mObservers.clear();
        }
    }

    static final class ObserverWithState {
        final LifecycleObserver mObserver;
        State mState;

        ObserverWithState(LifecycleObserver observer, State state) {
            mObserver = observer;
            mState = state;
        }

        void dispatch(LifecycleOwner owner, Event event) {
            mState = event.getTargetState();
            // Only a LifecycleEventObserver gets callbacks. The library also adapts
            // DefaultLifecycleObserver and other observer kinds, which this stub tracks but never
            // calls.
            if (mObserver instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) mObserver).onStateChanged(owner, event);
            }
        }
    }
}
