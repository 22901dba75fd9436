package app.ads;

import android.os.Bundle;

/**
 * The eleven built-in argument types that NavType's statics hold, merged by R8 into one class with
 * kind as the selector; each hands the work to the matching androidx.navigation.NavType.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NavTypeFactory extends NavType {
    // by kind: boolean[], boolean, float[], float, int[], int, long[], long, resource reference,
    // String[], String
    private static final androidx.navigation.NavType[] BUILT_INS = {
            androidx.navigation.NavType.BoolArrayType, androidx.navigation.NavType.BoolType,
            androidx.navigation.NavType.FloatArrayType, androidx.navigation.NavType.FloatType,
            androidx.navigation.NavType.IntArrayType, androidx.navigation.NavType.IntType,
            androidx.navigation.NavType.LongArrayType, androidx.navigation.NavType.LongType,
            androidx.navigation.NavType.ReferenceType, androidx.navigation.NavType.StringArrayType,
            androidx.navigation.NavType.StringType};
    public final int kind;

    public NavTypeFactory(int kind) {
        super(BUILT_INS[kind].isNullableAllowed());
        this.kind = kind;
    }

    // the second argument only tells R8's constructors apart
    public NavTypeFactory(int kind, int unused) {
        this(kind);
    }

    @Override
    public Object get(String key, Bundle bundle) {
        return BUILT_INS[this.kind].get(bundle, key);
    }

    @Override
    public String getName() {
        return BUILT_INS[this.kind].getName();
    }

    @Override
    public Object parseValue(String value) {
        return BUILT_INS[this.kind].parseValue(value);
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        BUILT_INS[this.kind].put(bundle, key, value);
    }
}
