/*
 * Stand-in for androidx.databinding.DataBindingUtil from the AndroidX data binding runtime
 * (artifact androidx.databinding:databinding-runtime). Written from this app's callers.
 *
 * Bindings are made by the app's own mapper, androidx.databinding.DataBinderMapperImpl (a
 * DataBinderMapper subclass with a public no-argument constructor), which this class loads by
 * name the first time it needs it; without that class, binding fails with an IllegalStateException
 * naming the layout. A binding layout's root carries the tag "layout/<layout name>_0", the form
 * the data binding compiler gives it; bind(View) reads the layout from that tag.
 */
package androidx.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final String MAPPER_CLASS = "androidx.databinding.DataBinderMapperImpl";

    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean attached = parent != null && attachToParent;
        int firstAdded = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attached) {
            return bindToAddedView(bindingComponent, parent, firstAdded, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedView(null, content, 0, layoutId);
    }

    /** The binding of root, made from the layout its tag names if it has none yet. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding existing = existingBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = mapper("the layout of tag " + tag).getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) mapper(layoutName(root.getResources(), layoutId)).getDataBinder(bindingComponent, root, layoutId);
    }

    /** Binds the one view that inflating layoutId added to parent from index firstAdded on. */
    private static <T extends ViewDataBinding> T bindToAddedView(DataBindingComponent bindingComponent,
            ViewGroup parent, int firstAdded, int layoutId) {
        int added = parent.getChildCount() - firstAdded;
        if (added != 1) {
            throw new IllegalStateException("Layout " + layoutName(parent.getResources(), layoutId) + " added "
                    + added + " views to its parent; only layouts with a single root can be bound");
        }
        return bind(bindingComponent, parent.getChildAt(firstAdded), layoutId);
    }

    /** The binding made for a binding layout's root view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) existingBinding(view);
    }

    /**
     * The binding a binding class stored on its root under the app's R.id.dataBinding (looked up
     * by name, as that id belongs to the app's resources), or null.
     */
    private static ViewDataBinding existingBinding(View root) {
        int id = root.getResources().getIdentifier("dataBinding", "id", root.getContext().getPackageName());
        Object binding = id != 0 ? root.getTag(id) : null;
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    private static synchronized DataBinderMapper mapper(String what) {
        if (sMapper == null) {
            try {
                sMapper = (DataBinderMapper) Class.forName(MAPPER_CLASS).getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Cannot bind " + what + ": the app has no " + MAPPER_CLASS, e);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("Cannot bind " + what + ": " + MAPPER_CLASS
                        + " is not a DataBinderMapper with a public no-argument constructor", e);
            }
        }
        return sMapper;
    }

    private static String layoutName(Resources resources, int layoutId) {
        try {
            return "layout " + resources.getResourceEntryName(layoutId);
        } catch (Resources.NotFoundException e) {
            return "layout 0x" + Integer.toHexString(layoutId);
        }
    }
}
