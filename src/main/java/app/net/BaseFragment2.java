package app.net;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A fragment whose view comes from a view binding: subclasses make the binding in createBinding
 * and set up their views in onViewCreated(View).
 */
public abstract class BaseFragment2<T extends ViewBinding> extends lorvabex.utils.BaseFragment {

    protected T mBinding;

    public abstract T createBinding();

    /**
     * Called once the binding's root view is in place.
     */
    public void onViewCreated(View view) {
    }

    public T getBinding() {
        return mBinding;
    }

    public T requireBinding() {
        if (mBinding == null) {
            throw new IllegalStateException("Binding of " + this + " used outside its view's lifetime.");
        }
        return mBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = createBinding();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}
