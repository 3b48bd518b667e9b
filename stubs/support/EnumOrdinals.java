// Stand-in for the compiler's unboxed-enum helper: an enum value is kept as its ordinal plus one
// (0 is null).
package support;

public final class EnumOrdinals {
    public static int ordinal(int value) {
        return value - 1;
    }
}
