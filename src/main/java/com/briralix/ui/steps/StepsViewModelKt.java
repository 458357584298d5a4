/*
 * Produces the Steps shown by StepsViewModel from a loaded content and applies experiment-driven
 * changes only under one package name. In all other cases the content's steps come back unchanged,
 * or null for null content. That covers other packages, arm 0, ids above 4 and arms other than 1
 * or 2. Arm 1 reorders the steps so that one without an image comes first. Arm 2 drops one random
 * non-first answer from each quiz with four or more answers. All edits go through protobuf
 * builders, so a new Steps message is built and the input content is not modified.
 */
package com.briralix.ui.steps;

import android.app.Application;

import com.briralix.generator.proto.AppSharedProto$Content;
import com.briralix.generator.proto.AppSharedProto$Quiz;
import com.briralix.generator.proto.AppSharedProto$Steps;

import app.quiz.experiment.ExperimentServiceHolder;
import app.experiment.ExperimentService;
import app.experiment.ExperimentStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;

public final class StepsViewModelKt {
    static final AppSharedProto$Steps modifyIfNeeded(Application application, AppSharedProto$Content content) {
        // The package name check comes first, so other packages never touch the experiment
        // service.
        if (!Intrinsics.areEqual(application.getPackageName(), "com.example.quizapp")) {
            if (content != null) {
                return content.getSteps();
            }
            return null;
        }
        ExperimentStore experiment = ExperimentStore.QUIZ_CONTENT;
        Intrinsics.checkNotNullParameter(experiment, "$this$instantArm");
        // The holder's service must be assigned before this runs; otherwise an
        // uninitialized-property exception is thrown.
        ExperimentService service = ExperimentServiceHolder.service;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("service");
            throw null;
        }
        Intrinsics.checkNotNullParameter(experiment, "experiment");
        int arm = service.getAssignment(experiment).getArm();
        // Only the first contents are changed, and only for arms 1 and 2
        if (content != null && arm != 0 && content.getId() <= 4) {
            if (arm != 1) {
                if (arm != 2) {
                    return content.getSteps();
                }
                // Arm 2: quizzes with at least four answers lose one random answer other than the first
                AppSharedProto$Steps.Builder stepBuilder = content.getSteps().toBuilder();
                AppSharedProto$Steps steps = content.getSteps();
                Intrinsics.checkNotNullExpressionValue(steps, "content.steps");
                Iterable contentList = steps.getContentList();
                Intrinsics.checkNotNullExpressionValue(contentList, "content.steps.contentList");
                // The collection size only presizes the list; one rebuilt content is added per
                // input item, in the same order.
                ArrayList contents = new ArrayList(CollectionsKt.collectionSizeOrDefault(contentList, 10));
                Iterator it = contentList.iterator();
                while (it.hasNext()) {
                    AppSharedProto$Content item = (AppSharedProto$Content) it.next();
                    Intrinsics.checkNotNullExpressionValue(item, "it");
                    AppSharedProto$Quiz.Builder quizBuilder = item.getQuiz().toBuilder();
                    Intrinsics.checkNotNullExpressionValue(quizBuilder, "quizBuilder");
                    // Quizzes with fewer than four answers keep all of them, but they are still
                    // rebuilt and added below.
                    if (quizBuilder.getAnswerCount() >= 4) {
                        // nextInt(n - 1) + 1 yields an index from 1 to n - 1, so answer 0 is
                        // always kept. With 4 answers, nextInt(3) gives 0 to 2, shifted to 1 to 3.
                        // A new draw happens on every emission, so the dropped answer can differ
                        // each time.
                        int randomIndex = Random.Default.nextInt(quizBuilder.getAnswerCount() - 1) + 1;
                        List answerList = Collections.unmodifiableList(quizBuilder.getAnswerList());
                        Intrinsics.checkNotNullExpressionValue(answerList, "quizBuilder.answerList");
                        List answers = CollectionsKt.toMutableList(answerList);
                        answers.remove(randomIndex);
                        quizBuilder.clearAnswer();
                        quizBuilder.addAllAnswer(answers);
                    }
                    AppSharedProto$Content.Builder contentBuilder = item.toBuilder();
                    contentBuilder.setQuiz(quizBuilder);
                    contents.add(contentBuilder.build());
                }
                // Clearing before adding replaces the whole list instead of appending to the
                // copied entries.
                stepBuilder.clearContent();
                stepBuilder.addAllContent(contents);
                return stepBuilder.build();
            }
            // Arm 1: if the first step has an image, swap it with the first step without one
            AppSharedProto$Steps.Builder stepBuilder2 = content.getSteps().toBuilder();
            Intrinsics.checkNotNullExpressionValue(stepBuilder2, "stepBuilder");
            // An empty steps list is returned unchanged.
            if (stepBuilder2.getContentCount() > 0) {
                AppSharedProto$Content firstContent = stepBuilder2.getContent(0);
                Intrinsics.checkNotNullExpressionValue(firstContent, "stepBuilder.getContent(0)");
                AppSharedProto$Quiz quiz = firstContent.getQuiz();
                Intrinsics.checkNotNullExpressionValue(quiz, "stepBuilder.getContent(0).quiz");
                String imageUrl = quiz.getImageUrl();
                Intrinsics.checkNotNullExpressionValue(imageUrl, "stepBuilder.getContent(0).quiz.imageUrl");
                // isBlank treats a whitespace-only URL as no image. When the first step already
                // has no image, nothing is reordered.
                if (!StringsKt.isBlank(imageUrl)) {
                    List builderContent = Collections.unmodifiableList(stepBuilder2.getContentList());
                    Intrinsics.checkNotNullExpressionValue(builderContent, "stepBuilder.contentList");
                    Iterator indexedIterator = CollectionsKt.withIndex(builderContent).iterator();
                    Object found = null;
                    while (indexedIterator.hasNext()) {
                        Object element = indexedIterator.next();
                        Object value = ((IndexedValue) element).getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "it.value");
                        AppSharedProto$Quiz quiz2 = ((AppSharedProto$Content) value).getQuiz();
                        Intrinsics.checkNotNullExpressionValue(quiz2, "it.value.quiz");
                        String imageUrl2 = quiz2.getImageUrl();
                        Intrinsics.checkNotNullExpressionValue(imageUrl2, "it.value.quiz.imageUrl");
                        // Takes the first step with a blank image URL. Index 0 cannot match here,
                        // because the first step was just found to have an image.
                        if (StringsKt.isBlank(imageUrl2)) {
                            found = element;
                            break;
                        }
                    }
                    IndexedValue withoutImage = (IndexedValue) found;
                    // If every step has an image, nothing matches and the order stays as it was.
                    if (withoutImage != null) {
                        AppSharedProto$Steps steps2 = content.getSteps();
                        Intrinsics.checkNotNullExpressionValue(steps2, "content.steps");
                        List stepsContent = steps2.getContentList();
                        Intrinsics.checkNotNullExpressionValue(stepsContent, "content.steps.contentList");
                        List contentList = CollectionsKt.toMutableList(stepsContent);
                        int index = withoutImage.getIndex();
                        // Swaps two entries without shifting the others. For example, [img A, img
                        // B, none C, img D] with C found at index 2 becomes [C, B, A, D].
                        contentList.set(index, contentList.get(0));
                        contentList.set(0, withoutImage.getValue());
                        stepBuilder2.clearContent();
                        stepBuilder2.addAllContent(contentList);
                    }
                }
            }
            return stepBuilder2.build();
        } else if (content != null) {
            return content.getSteps();
        } else {
            return null;
        }
    }
}
