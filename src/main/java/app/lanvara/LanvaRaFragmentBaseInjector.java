package app.lanvara;

/**
 * Injector of the capital gain fragments built on InjectableFragment, implemented by the
 * fragment's Hilt component (InjectableFragment casts the generated component to it). The
 * fragments have no injected members, so inject() has nothing to set.
 */
public interface LanvaRaFragmentBaseInjector {
    void inject();
}
