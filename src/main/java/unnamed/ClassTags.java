/*
 * Appends a short label for an object to a caller's StringBuilder: its simple class name, an
 * opening brace and its identity hash code in hex, or "null" for a null object.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ClassTags {
    private ClassTags() {
    }

    /** Builds short tag for provided object */
    public static void buildShortClassTag(Object cls, StringBuilder out) {
        if (cls == null) {
            out.append("null");
        } else {
            String simpleName = cls.getClass().getSimpleName();
            // An anonymous class has an empty simple name. For one named a.b.Outer$1, the full
            // name is cut after the last dot, leaving Outer$1.
            if (simpleName == null || simpleName.length() <= 0) {
                simpleName = cls.getClass().getName();
                final int end = simpleName.lastIndexOf('.');
                if (end > 0) {
                    simpleName = simpleName.substring(end + 1);
                }
            }
            out.append(simpleName);
            out.append('{');
            out.append(Integer.toHexString(System.identityHashCode(cls)));
        }
    }
}
