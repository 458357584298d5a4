/*
 * Passes a content item through unchanged only when its content case equals the configured one,
 * and yields null otherwise.
 */
package app.content;

import androidx.arch.core.util.Function;
import com.briralix.generator.proto.AppSharedProto$Content;

public final class ContentCaseFilter<I, O> implements Function {
    public final AppSharedProto$Content.ContentCase contentCase;

    @Override
    public final Object apply(Object o) {
        // A null input gives a null case, and the method returns that same null input.
        AppSharedProto$Content it = (AppSharedProto$Content) o;
        // pass the content only if its case is the same
        return (it != null ? it.getContentCase() : null) != this.contentCase ? null : it;
    }

    public ContentCaseFilter(AppSharedProto$Content.ContentCase contentCase) {
        this.contentCase = contentCase;
    }
}
