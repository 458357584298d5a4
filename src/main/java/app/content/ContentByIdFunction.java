package app.content;

import androidx.arch.core.util.Function;
import com.briralix.generator.proto.AppSharedProto$Content;

/**
 * Maps the given settings to the content item with the given id,
 * or null if there is no such item.
 */
public final class ContentByIdFunction<I, O> implements Function {
    /**
     * Id of the item to look up; every settings object passed to apply is searched for this same
     * id.
     */
    public final long contentId;

    @Override
    public final Object apply(Object settings) {
        // An id missing from the map gives null instead of an error.
        return ((Settings) settings).contentById.get(this.contentId);
    }

    public ContentByIdFunction(long contentId) {
        this.contentId = contentId;
    }
}
