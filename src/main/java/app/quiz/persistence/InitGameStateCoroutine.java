/*
 * Loads the stored game state into the shared QuizGamePersistence.gameState builder and publishes
 * a built copy to gameStateLiveData. The other persistence coroutines read or post that shared
 * builder, so this body must have run before them. create and invoke copy the captured context
 * into a new instance, and invoke runs the body at once and returns Unit.
 */
package app.quiz.persistence;

import android.content.Context;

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
@DebugMetadata(c = "com.briralix.quiz.QuizGamePersistence$init$1", f = "QuizGamePersistence.kt", l = {}, m = "invokeSuspend")
public final class InitGameStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public InitGameStateCoroutine(Context context, Continuation completion) {
        super(2, completion);
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new InitGameStateCoroutine(this.$context, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        InitGameStateCoroutine coroutine = new InitGameStateCoroutine(this.$context, continuation);
        Unit unit = Unit.INSTANCE;
        // Nothing in the body suspends, so it completes within this call.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        QuizGamePersistence persistence = QuizGamePersistence.INSTANCE;
        Context context = this.$context;
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        // Replaces any builder held before, so changes made to the old builder and not yet saved
        // no longer appear in the shared state.
        QuizGamePersistence.gameState = persistence.load(context);
        MutableLiveData gameStateLiveData = QuizGamePersistence.gameStateLiveData;
        GeneratedMessageLite.Builder gameState = QuizGamePersistence.gameState;
        // Throws if load returned null, before anything is posted.
        Intrinsics.checkNotNull(gameState);
        gameStateLiveData.postValue(gameState.build());
        return Unit.INSTANCE;
    }
}
