package androidx.databinding;

/**
 * The app's mapper: merges the mappers of every module (and, through collectDependencies, the ones they depend on).
 * They are loaded by name, as the modules are built apart from one another.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MODULE_MAPPERS = {
            "com.daldaria.module_main.DataBinderMapperImpl",
            "com.daldaria.module_home.DataBinderMapperImpl",
            "com.daldaria.module_mine.DataBinderMapperImpl",
            "com.daldaria.module_manage.DataBinderMapperImpl",
            "com.daldaria.module_iflyos.DataBinderMapperImpl",
            "com.daldaria.module_comm.DataBinderMapperImpl"};

    DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                android.util.Log.w("DataBinderMapperImpl", "no mapper " + name);
            }
        }
    }
}
