// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served). The layouts are mapped by
// com.zensanor.BindingMapper and the mappers it depends on.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBindingUtil {
    private static List<DataBinderMapper> sMappers;

    protected DataBindingUtil() {
    }

    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            List<DataBinderMapper> list = new ArrayList<>();
            // The mapper chain always starts at com.zensanor.BindingMapper; the library starts
            // from its generated DataBinderMapperImpl.
            addMapper(list, new HashSet<>(), new com.zensanor.BindingMapper());
            sMappers = list;
        }
        return sMappers;
    }

    private static void addMapper(List<DataBinderMapper> list, Set<Class<?>> seen, DataBinderMapper mapper) {
        if (seen.add(mapper.getClass())) {
            list.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(list, seen, dependency);
            }
        }
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        // Every bind here passes a null component; the library passes its default component, which
        // this class offers no way to set.
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(null, parent, startChildren, layoutId);
        }
        return bind(null, view, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return inflate(inflater, layoutId, parent, false);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder((DataBindingComponent) bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tagObj = root.getTag();
        if (!(tagObj instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String tag = (String) tagObj;
        int layoutId = 0;
        for (DataBinderMapper mapper : mappers()) {
            layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                break;
            }
        }
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        return bindToAddedViews(null, contentView, 0, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent, int startChildren,
                                                                  int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        for (DataBinderMapper mapper : mappers()) {
            @SuppressWarnings("unchecked")
            T binding = (T) mapper.getDataBinder((DataBindingComponent) component, children, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
