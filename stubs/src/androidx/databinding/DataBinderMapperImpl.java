/*
 * Stands for the class androidx.databinding.DataBinderMapperImpl that the data-binding compiler
 * generates for an app: the merged mapper DataBindingUtil asks, holding the app's mappers (their
 * dependencies come in through collectDependencies). The mappers are named, not referenced, so
 * that a mapper not yet in the build leaves the others working.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] APP_MAPPERS = {
            "kr.mimevik.heydealer.DataBinderMapperImpl",
            "kr.mimevik.library.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        for (String name : APP_MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // A mapper whose module is not in the build maps nothing, as for a feature module
                // that is not installed.
                android.util.Log.w("DataBinding", "Data binding mapper not available: " + name);
            }
        }
    }
}
