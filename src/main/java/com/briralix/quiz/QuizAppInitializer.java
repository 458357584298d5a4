/*
 * Sets the quiz layout configuration and starts loading saved game state when androidx.startup
 * initializes the app, after AppFountainInitializer has run. The persistence singleton is returned
 * as the initializer's result.
 */
package com.briralix.quiz;

import android.content.Context;

import androidx.startup.Initializer;

import com.briralix.app.AppFountainInitializer;

import app.config.AppConfig;
import app.config.MainLayout;
import app.quiz.persistence.QuizGamePersistence;
import app.quiz.persistence.InitGameStateCoroutine;

import dev.appfountain.worldquiz.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class QuizAppInitializer implements Initializer {
    @Override
    public Object create(Context context) {
        // Points the shared config at the quiz layout and its views, with QuizActivity as the
        // activity class.
        AppConfig.mainLayout = new MainLayout(R.layout.activity_main_quiz, R.id.nav_host_fragment, R.id.banner_placeholder, QuizActivity.class);
        QuizGamePersistence repository = QuizGamePersistence.INSTANCE;
        // The application context is passed because the coroutine may outlive the context it was
        // given.
        Context applicationContext = context.getApplicationContext();
        repository.launch(new InitGameStateCoroutine(applicationContext, null));
        return repository;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // Listing AppFountainInitializer makes androidx.startup run it before this create.
        return CollectionsKt.listOf(AppFountainInitializer.class);
    }
}
