/*
 * Coroutine body that calls silentSignIn2 on the VelbeNexQuiz's games helper with false and the
 * do-nothing account callback. invoke and create each build a new instance bound to the same
 * VelbeNexQuiz and the given continuation. invoke then runs the body immediately and returns Unit
 * without waiting for any sign-in result.
 */
package app.velbenex;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * This action performs the silent sign-in to the Google Games API.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.briralix.google_games.VelbeNexQuiz$init$1", f = "VelbeNexQuiz.kt", l = {}, m = "invokeSuspend")
public final class InitVelbeNexAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VelbeNexQuiz games;

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        InitVelbeNexAction initVelbeNexAction = new InitVelbeNexAction(games, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        initVelbeNexAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any sign-in is attempted.
        ResultKt.throwOnFailure(result);

        // sign in without any further action afterwards
        games.gamesClient.silentSignIn2(false, IgnoreAccountAction.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    public InitVelbeNexAction(VelbeNexQuiz velbeNexQuiz, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.games = velbeNexQuiz;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // A null continuation is rejected; the value argument is ignored because this body takes
        // no input.
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new InitVelbeNexAction(this.games, completion);
    }
}
