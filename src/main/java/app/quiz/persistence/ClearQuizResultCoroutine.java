/*
 * Removes one stored quiz result by id in a one-shot coroutine body. invokeSuspend loads a fresh
 * game-state builder from QuizGamePersistence, finds the first result whose id equals $quizId,
 * deletes it and saves the builder. After a removal it posts a built snapshot of the shared
 * QuizGamePersistence.gameState builder to gameStateLiveData, so that builder must already be set.
 * create and invoke each copy the three captured values into a new instance, and invoke then runs
 * the body at once and returns Unit.
 */
package app.quiz.persistence;

import android.content.Context;

import com.briralix.quiz.proto.QuizProto$GameState;
import com.briralix.quiz.proto.QuizProto$QuizResult;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

/* compiled from: QuizGamePersistence.kt */
@DebugMetadata(c = "com.briralix.quiz.QuizGamePersistence$clearResult$1", f = "QuizGamePersistence.kt", l = {}, m = "invokeSuspend")
public final class ClearQuizResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Used only for loading, while saving goes through $context; both are captured when the
    // coroutine is built and copied unchanged into every new instance.
    public final Context $applicationContext;
    public final Context $context;
    public final long $quizId;

    public ClearQuizResultCoroutine(Context applicationContext, long quizId, Context context, Continuation completion) {
        super(2, completion);
        this.$applicationContext = applicationContext;
        this.$quizId = quizId;
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The value argument is ignored, so only the captured fields and the completion travel to
        // the copy.
        return (Continuation<Unit>) (Continuation) new ClearQuizResultCoroutine(this.$applicationContext, this.$quizId, this.$context, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        ClearQuizResultCoroutine coroutine = new ClearQuizResultCoroutine(this.$applicationContext, this.$quizId, this.$context, continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it runs to the end within this call; its return
        // value is dropped and Unit is returned instead.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        QuizGamePersistence persistence = QuizGamePersistence.INSTANCE;
        Context applicationContext = this.$applicationContext;
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        QuizProto$GameState.Builder builder = persistence.load(applicationContext);
        List quizList = builder.getQuizList();
        Intrinsics.checkNotNullExpressionValue(quizList, "builder.quizList");
        // Position of the result with this quiz id, or -1 if there is none
        Iterator iterator = quizList.iterator();
        // Example: ids [7, 9, 9] with $quizId 9 stop the scan at index 1, so only the first of
        // duplicate ids is removed; an empty list or no match leaves index at -1.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            QuizProto$QuizResult quizResult = (QuizProto$QuizResult) iterator.next();
            Intrinsics.checkNotNullExpressionValue(quizResult, "it");
            if (Boolean.valueOf(quizResult.getId() == this.$quizId)) {
                break;
            }
            index++;
        }
        // With no match nothing is saved or posted, so observers see no change.
        if (index != -1) {
            builder.removeQuiz(index);
            QuizGamePersistence.INSTANCE.save(this.$context, builder);
            MutableLiveData gameStateLiveData = QuizGamePersistence.gameStateLiveData;
            GeneratedMessageLite.Builder gameState = QuizGamePersistence.gameState;
            Intrinsics.checkNotNull(gameState);
            // postValue lets this run off the main thread; the snapshot comes from the shared
            // builder rather than the local one, and checkNotNull throws if the shared one was
            // never set.
            gameStateLiveData.postValue(gameState.build());
        }
        return Unit.INSTANCE;
    }
}
