/*
 * Stands for the class androidx.databinding.DataBinderMapperImpl that the data-binding compiler
 * generates for an app: the merged mapper DataBindingUtil asks, holding the app's mappers (their
 * dependencies come in through collectDependencies).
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
                throw new IllegalStateException("Data binding mapper missing: " + name, e);
            }
        }
    }
}
