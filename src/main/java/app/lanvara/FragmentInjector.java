/*
 * InjectableBaseFragment casts its generated component to this and calls inject once.
 */
package app.lanvara;

public interface FragmentInjector {
    void inject();
}
