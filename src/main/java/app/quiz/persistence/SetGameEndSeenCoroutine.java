/*
 * Records a game-end id in the shared QuizGamePersistence.gameState builder, saves that builder
 * and posts a built snapshot to gameStateLiveData. It edits the shared builder in place rather
 * than reloading from storage, so the shared state must have been loaded beforehand. create and
 * invoke copy the id and context into a new instance, and invoke runs the body to completion and
 * returns Unit.
 */
package app.quiz.persistence;

import android.content.Context;

import com.briralix.quiz.proto.QuizProto$GameState;
import com.google.protobuf.GeneratedMessageLite;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

/* compiled from: QuizGamePersistence.kt */
@DebugMetadata(c = "com.briralix.quiz.QuizGamePersistence$setGameEndSeen$1", f = "QuizGamePersistence.kt", l = {}, m = "invokeSuspend")
public final class SetGameEndSeenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    // Passed to setGameEndSeen as given, with no check against the stored quiz results.
    public final long $gameEndId;

    public SetGameEndSeenCoroutine(long gameEndId, Context context, Continuation completion) {
        super(2, completion);
        this.$gameEndId = gameEndId;
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new SetGameEndSeenCoroutine(this.$gameEndId, this.$context, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        SetGameEndSeenCoroutine coroutine = new SetGameEndSeenCoroutine(this.$gameEndId, this.$context, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        QuizGamePersistence persistence = QuizGamePersistence.INSTANCE;
        GeneratedMessageLite.Builder gameState = QuizGamePersistence.gameState;
        // When no state is loaded the update is skipped, but the checkNotNull below then throws,
        // so nothing is saved or posted.
        if (gameState != null) {
            long gameEndId = this.$gameEndId;
            ((QuizProto$GameState.Builder) gameState).setGameEndSeen(gameEndId);
        }
        Context context = this.$context;
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        QuizProto$GameState.Builder currentState = QuizGamePersistence.gameState;
        Intrinsics.checkNotNull(currentState);
        // The save comes before the post, so if save throws, observers receive no new value.
        persistence.save(context, currentState);
        MutableLiveData gameStateLiveData = QuizGamePersistence.gameStateLiveData;
        GeneratedMessageLite.Builder updatedState = QuizGamePersistence.gameState;
        Intrinsics.checkNotNull(updatedState);
        // The snapshot is taken after the update, so it carries the new game-end id.
        gameStateLiveData.postValue(updatedState.build());
        return Unit.INSTANCE;
    }
}
