// Alias of com.google.protobuf.Internal under its shrunk name: c is Internal.EnumLite, with m() as getNumber().
package d.g.e;

import com.google.protobuf.Internal;

public final class q_2 {
    private q_2() {
    }

    public interface c extends Internal.EnumLite {
        int m();

        @Override
        default int getNumber() {
            return m();
        }
    }
}
