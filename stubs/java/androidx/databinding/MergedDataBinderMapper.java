// Replaces androidx.databinding.MergedDataBinderMapper of the data-binding runtime (androidx.databinding:databinding-runtime):
// asks each known mapper in turn; a module's mapper is loaded by name ("<package>.DataBinderMapperImpl") on first need.
package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper extends DataBinderMapper {

    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();

    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

    /** Packages whose DataBinderMapperImpl is still to be loaded. */
    private final List<String> mFeatureNames = new CopyOnWriteArrayList<>();

    /** Packages already looked at, whether or not they had a mapper. */
    private final Set<String> mLoadedFeatures = new HashSet<>();

    /** Adds the mapper and its dependencies; false when it was there already. */
    private boolean addNewMapper(DataBinderMapper mapper) {
        synchronized (mExistingMappers) {
            if (!mExistingMappers.add(mapper.getClass())) {
                return false;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addNewMapper(dependency);
        }
        return true;
    }

    /** Registers a module by package; its mapper is loaded when a lookup first misses. */
    protected void addMapper(String featureName) {
        synchronized (mLoadedFeatures) {
            if (mLoadedFeatures.contains(featureName) || mFeatureNames.contains(featureName)) {
                return;
            }
            mFeatureNames.add(featureName);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        if (loadFeatures()) {
            return getDataBinder(bindingComponent, view, layoutId);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        if (loadFeatures()) {
            return getDataBinder(bindingComponent, view, layoutId);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        if (loadFeatures()) {
            return getLayoutId(tag);
        }
        return 0;
    }

    /** Loads the mappers of the registered packages; true when any new mapper came in. */
    private boolean loadFeatures() {
        boolean found = false;
        for (String featureName : mFeatureNames) {
            synchronized (mLoadedFeatures) {
                mFeatureNames.remove(featureName);
                if (!mLoadedFeatures.add(featureName)) {
                    continue;
                }
            }
            try {
                Class<?> mapperClass = Class.forName(featureName + ".DataBinderMapperImpl");
                if (DataBinderMapper.class.isAssignableFrom(mapperClass)) {
                    found |= addNewMapper(
                            (DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
                }
            } catch (ClassNotFoundException ignored) {
                // That package has no data-bound layouts.
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the binder mapper of " + featureName, e);
            }
        }
        return found;
    }
}
