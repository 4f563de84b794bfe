// Stand-in for androidx.lifecycle:lifecycle-viewmodel (viewmodel.CreationExtras).
package androidx.lifecycle.viewmodel;

public abstract class CreationExtras {
    public interface Key<T> {
    }

    public abstract <T> T get(Key<T> key);

    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @Override
        public <T> T get(Key<T> key) {
            return null;
        }
    }
}
