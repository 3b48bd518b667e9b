// Stand-in for the compiler's enum switch map over the flash state (1 unknown, 2 none, 3 ready,
// 4 fired): the switch's case labels 1 to 3 for none, ready and fired, 0 for a state without case.
package dispatch;

public final class EnumIndex {
    public static int indexOf(int flashState) {
        return flashState >= 2 && flashState <= 4 ? flashState - 1 : 0;
    }
}
