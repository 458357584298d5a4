/*
 * Turns a content id into LiveData of the loaded content with that id, filtered to the STEPS case,
 * by chaining two Transformations.map calls over LoadedContent.settingsLive. StepsViewModel uses
 * it as its switchMap function, so each new id gets a fresh chain.
 */
package com.briralix.ui.steps;

import androidx.lifecycle.LiveData;

import com.briralix.generator.proto.AppSharedProto$Content;

import app.content.ContentByIdFunction;
import app.content.ContentCaseFilter;
import app.content.LoadedContent;

import androidx.arch.core.util.Function;
import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Intrinsics;

public final class StepsContentById<I, O> implements Function {
    @Override
    public final LiveData apply(Object input) {
        // The input must be a Long. Any other type throws ClassCastException, and a null id fails
        // the check on the next line.
        Long id = (Long) input;
        LoadedContent repository = LoadedContent.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(id, "it");
        long contentId = id;
        AppSharedProto$Content.ContentCase type = AppSharedProto$Content.ContentCase.STEPS;
        repository.getClass();
        Intrinsics.checkNotNullParameter(type, "type");
        // Content with this id, then only if it is of the requested type
        LiveData byId = Transformations.map(LoadedContent.settingsLive, new ContentByIdFunction<>(contentId));
        Intrinsics.checkNotNullExpressionValue(byId, "Transformations.map(this) { transform(it) }");
        LiveData byType = Transformations.map(byId, new ContentCaseFilter<>(type));
        Intrinsics.checkNotNullExpressionValue(byType, "Transformations.map(this) { transform(it) }");
        return byType;
    }
}
