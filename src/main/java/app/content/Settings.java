/*
 * Holds the parsed runtime settings and an initialized flag, together with a map from content id
 * to content item that is built once in the constructor. Equality, hash code and string form
 * depend only on runtimeSettings and isInitialized. contentById is left out of them because it is
 * derived from runtimeSettings.
 */
package app.content;

import com.briralix.generator.proto.AppSharedProto$Content;
import com.briralix.generator.proto.AppSharedProto$RuntimeSettings;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Settings {
    /**
     * Keyed by each item's id and kept in list order; when two items share an id, the later one
     * replaces the earlier.
     */
    public final Map<Long, AppSharedProto$Content> contentById;
    public final boolean isInitialized;
    public final AppSharedProto$RuntimeSettings runtimeSettings;

    public Settings(AppSharedProto$RuntimeSettings runtimeSettings, boolean isInitialized) {
        Intrinsics.checkNotNullParameter(runtimeSettings, "runtimeSettings");
        this.runtimeSettings = runtimeSettings;
        this.isInitialized = isInitialized;

        // a simple map to access content by the id number
        Iterable contentList = runtimeSettings.getContentList();
        Intrinsics.checkNotNullExpressionValue(contentList, "runtimeSettings.contentList");
        // Sized from the list length so that the map need not grow, with a floor of 16; for
        // example, 100 items give mapCapacity 100 / 0.75 + 1 = 134.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(contentList, 10));
        Map<Long, AppSharedProto$Content> linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object element : contentList) {
            AppSharedProto$Content content = (AppSharedProto$Content) element;
            Intrinsics.checkNotNullExpressionValue(content, "it");
            linkedHashMap.put(content.getId(), content);
        }
        contentById = linkedHashMap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Settings)) {
            return false;
        }
        Settings otherSettings = (Settings) other;
        if (!Intrinsics.areEqual(runtimeSettings, otherSettings.runtimeSettings) || isInitialized != otherSettings.isInitialized) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i2;
        // The constructor rejects a null runtimeSettings, so the zero branch does not arise for
        // objects made through it.
        if (runtimeSettings != null) {
            i2 = runtimeSettings.hashCode();
        } else {
            i2 = 0;
        }
        int isInitialized1 = isInitialized ? 1 : 0;
        // Combined in the usual 31-based way: true adds 1 and false adds 0.
        return i2 * 31 + isInitialized1;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Settings(runtimeSettings=").append(runtimeSettings).append(", isInitialized=")
                .append(isInitialized).append(")").toString();
    }
}
