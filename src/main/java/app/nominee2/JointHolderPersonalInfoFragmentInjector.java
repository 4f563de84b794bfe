package app.nominee2;

/**
 * Injector of the joint holders fragment, implemented by the fragment's Hilt component
 * (HiltFragmentWithJoint casts the generated component to it and passes the fragment). The
 * fragment has no injected members, so inject has nothing to set.
 */
public interface JointHolderPersonalInfoFragmentInjector {
    void inject(JointHolderPersonalInfoFragment fragment);
}
