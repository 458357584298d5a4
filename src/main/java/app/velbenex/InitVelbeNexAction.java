package app.velbenex;

import o.q.b.p_2;

/**
 * This action performs the silent sign-in to the Google Games API.
 */
@o.n.j.a.e(c = "com.briralix.google_games.VelbeNexQuiz$init$1", f = "VelbeNexQuiz.kt", l = {}, m = "invokeSuspend")
public final class InitVelbeNexAction extends o.n.j.a.h_2 implements p_2 {
    public final VelbeNexQuiz games;

    @Override
    public final Object invoke(Object p1, Object p2) {
        o.n.d_2 continuation = (o.n.d_2) p2;
        o.q.c.j.e(continuation, "completion");
        InitVelbeNexAction initVelbeNexAction = new InitVelbeNexAction(games, continuation);
        o.l_2 unit = o.l_2.a;
        initVelbeNexAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n.a.a.a.c0(result);

        // sign in without any further action afterwards
        games.gamesClient.silentSignIn(false, IgnoreAccountAction.INSTANCE);
        return o.l_2.a;
    }

    public InitVelbeNexAction(VelbeNexQuiz velbeNexQuiz, o.n.d_2 completion) {
        super(2, completion);
        this.games = velbeNexQuiz;
    }

    @Override
    public final o.n.d_2<o.l_2> create(Object value, o.n.d_2<?> completion) {
        o.q.c.j.e(completion, "completion");
        return (o.n.d_2<o.l_2>) (o.n.d_2) new InitVelbeNexAction(this.games, completion);
    }
}
