/*
 * Chooses the quiz activity's theme from an experiment arm before calling the base onCreate, then
 * wires a VelbeNexQuiz content controller to the view model. For packages in themedPackages,
 * onCreate waits briefly for the arm. If the wait yields null, a coroutine on the application
 * scope delivers the arm later and recreates the activity when the theme changes. The theme is a
 * static field shared by every instance, so a recreated activity reads the new value through
 * getAppTheme. The view model is built lazily, on its first read inside onCreate.
 */
package com.briralix.quiz;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.util.Consumer;

import com.briralix.ui.steps.QuizGameViewModel;

import app.dialog.MainActivity;
import app.experiment.BlockingArmCoroutine;
import app.experiment.ConsumeCoroutine;
import app.experiment.ExperimentStore;
import app.velbenex.VelbeNexQuiz;
import app.velbenex.InitVelbeNexAction;
import app.velbenex.LevelInfoObserver;

import app.core.ApplicationScope;

import dev.appfountain.worldquiz.R;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import shared.kotlin.support.KotlinSupport;

public final class QuizActivity extends MainActivity {
    /**
     * Static, so a value set by the experiment survives recreate and is seen by every later
     * instance; it holds the default theme until an arm is known.
     */
    public static int appTheme = R.style.AppTheme;
    public VelbeNexQuiz contentController;
    public final Lazy viewModel;
    public final Set<String> themedPackages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // For any other package the experiment is skipped and appTheme keeps whatever value it
        // already has.
        if (themedPackages.contains(getPackageName())) {
            ExperimentStore experiment = ExperimentStore.QUIZ_THEME;
            // Waits up to one second for the experiment arm before falling back to an async update.
            BlockingArmCoroutine blockingArm = new BlockingArmCoroutine(experiment, 1000L, null);
            // runBlocking blocks the calling main thread; a null result falls through to the
            // asynchronous path below.
            Integer arm = KotlinSupport.runBlocking(EmptyCoroutineContext.INSTANCE, blockingArm);
            if (arm != null) {
                int armValue = arm;
                // Arm 1 gives AlternativeTheme, arm 2 gives DarkTheme, and any other value, for
                // example 0 or 3, gives AppTheme.
                appTheme = armValue != 1
                        ? armValue != 2 ? R.style.AppTheme
                        : R.style.DarkTheme
                        : R.style.AlternativeTheme;
            } else {
                Consumer<Integer> consumer = new Consumer<Integer>() {
                    @Override
                    public void accept(Integer arm) {
                        // Unboxing here throws NullPointerException if the consumer receives null.
                        int armValue = arm;
                        int theme;
                        if (armValue != 1) {
                            if (armValue != 2) {
                                theme = R.style.AppTheme;
                            } else {
                                theme = R.style.DarkTheme;
                            }
                        } else {
                            theme = R.style.AlternativeTheme;
                        }
                        // Recreating only on a real change keeps a late arm that matches the
                        // current theme from restarting the activity.
                        if (theme != QuizActivity.appTheme) {
                            QuizActivity.appTheme = theme;
                            QuizActivity.this.recreate();
                        }
                    }
                };
                // The application scope is not tied to this activity, so the coroutine keeps
                // running even if the activity is destroyed first.
                BuildersKt.launch(ApplicationScope.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ConsumeCoroutine(experiment, consumer, null));
            }
        }
        super.onCreate(savedInstanceState);
        View container = findViewById(R.id.container);
        VelbeNexQuiz quiz = new VelbeNexQuiz(this, container);
        // This first getValue runs ViewModelProducer; later reads return the same instance.
        QuizGameViewModel quizViewModel = (QuizGameViewModel) viewModel.getValue();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        InitVelbeNexAction action = new InitVelbeNexAction(quiz, null);
        // The init action starts once the lifecycle reaches CREATED and is cancelled with the
        // lifecycle scope.
        lifecycleScope.launchWhenCreated(action);
        // The observer is bound to this activity's lifecycle and passes each level info update to
        // the quiz controller.
        quizViewModel.getLevelInfo().observe(this, new LevelInfoObserver<>(quiz));
        contentController = quiz;
    }

    public QuizActivity() {
        // Looks up the view model in the activity's store and creates it with the default factory if missing.
        final class ViewModelProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ComponentActivity activity = QuizActivity.this;
                ViewModelStore viewModelStore = activity.getViewModelStore();
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                String canonicalName = QuizGameViewModel.class.getCanonicalName();
                // getCanonicalName returns null only for local or anonymous classes, which cannot
                // be looked up under a stable key.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<QuizGameViewModel> modelClass = QuizGameViewModel.class;
                // The key follows ViewModelProvider's default key format, so a caller using
                // get(Class) receives this same instance.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                // An existing entry of the right class is reused, so the view model outlives
                // recreate calls; a stale entry under the same key is cleared when replaced.
                ViewModel model = new ViewModelProvider(viewModelStore, factory).get(key, modelClass);
                return (QuizGameViewModel) model;
            }

            public ViewModelProducer() {
                super(0);
            }
        }
        // Kotlin's lazy is synchronized by default; the producer needs the activity's view model
        // store, so it must not be read before onCreate.
        viewModel = LazyKt.lazy(new ViewModelProducer());
        themedPackages = SetsKt.setOf("com.example.quiz");
    }

    @Override
    public int getAppTheme() {
        return appTheme;
    }
}
