/*
 * Lists the move effects with protobuf numbers 0 to 2 and UNRECOGNIZED at -1. forNumber returns
 * null for every other number, -1 included.
 */
package app.enums;

import com.google.protobuf.Internal;

public enum MoveType implements Internal.EnumLite {
    MOVE_UP(0),
    VIBRATE(1),
    MOVE_AROUND(2),
    UNRECOGNIZED(-1);

    public final int number;

    private MoveType(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static MoveType forNumber(int value) {
        if (value == 0) {
            return MOVE_UP;
        }
        if (value == 1) {
            return VIBRATE;
        }
        if (value != 2) {
            return null;
        }
        return MOVE_AROUND;
    }
}
