/*
 * Lists the match modes with their protobuf numbers 0 to 3, plus UNRECOGNIZED at -1. forNumber
 * maps a number back to its constant and returns null for anything else, -1 included, so it never
 * yields UNRECOGNIZED.
 */
package app.enums;

import com.google.protobuf.Internal;

public enum MatchType implements Internal.EnumLite {
    MATCH_LEFT_RIGHT(0),
    MATCH_GRID(1),
    MATCH_SEQUENTIALLY(2),
    MATCH_ASSIGN_GROUPS(3),
    UNRECOGNIZED(-1);

    public final int number;

    private MatchType(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static MatchType forNumber(int value) {
        if (value == 0) {
            return MATCH_LEFT_RIGHT;
        }
        if (value == 1) {
            return MATCH_GRID;
        }
        if (value == 2) {
            return MATCH_SEQUENTIALLY;
        }
        if (value != 3) {
            return null;
        }
        return MATCH_ASSIGN_GROUPS;
    }
}
