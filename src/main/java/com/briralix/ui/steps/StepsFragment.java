/*
 * Shows one level as a sequence of content items in a child container and tracks how far the
 * player may advance. The content id arrives as a navigation argument in onCreate and is stored in
 * the fragment-scoped StepsViewModel. onCreateView then observes the steps, the selected index and
 * the completed index. It swaps in a QuizFragment for each item, or a QuizEndLevelFragment once
 * the index reaches the item count, and enables the next button from the two indexes. At the last
 * step, next either shows a pending store review and pops back, or opens the end-of-game screen,
 * depending on the activity-scoped QuizGameViewModel. Back presses ask for confirmation first.
 */
package com.briralix.ui.steps;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.briralix.generator.proto.AppSharedProto$Content;
import com.briralix.generator.proto.AppSharedProto$Quiz;
import com.briralix.generator.proto.AppSharedProto$QuizImage;
import com.briralix.generator.proto.AppSharedProto$Steps;
import com.briralix.ui.util.LiveDataUtilKt;
import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.skydoves.progressview.ProgressView;

import app.experiment.ReviewCompleteListener;
import app.experiment.ReviewInfoCallback;
import app.experiment.ReviewLauncher;
import app.navigation.AnimationExtFragment;
import dev.appfountain.worldquiz.R;
import app.quiz.ui.layout.ProgressLayoutBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class StepsFragment extends Fragment {
    /**
     * Scoped to this fragment's own view model store, so the steps state belongs to this screen
     * alone.
     */
    private final Lazy<StepsViewModel> viewModelLazy;
    /**
     * Uses the activity's store and default factory, so this game state is shared with other
     * fragments of the same activity.
     */
    private final Lazy<QuizGameViewModel> viewModelGameLazy;
    /**
     * The arguments are parsed on first access. A fragment created without arguments throws
     * IllegalStateException here instead of parsing an empty bundle.
     */
    private final NavArgsLazy<StepsFragmentArgs> argsLazy = new NavArgsLazy<StepsFragmentArgs>(Reflection.getOrCreateKotlinClass(StepsFragmentArgs.class), () -> {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this + " has null arguments");
    });
    /**
     * Built lazily because requireActivity throws while the fragment is detached. The one launcher
     * per fragment also holds the pending review info that the next button consumes.
     */
    private final Lazy<ReviewLauncher> reviewLauncherLazy = LazyKt.lazy(() -> new ReviewLauncher(requireActivity()));

    public StepsFragment() {
        final Function0<Fragment> ownerProducer = () -> this;
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StepsViewModel.class),
                () -> ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore(), null);
        this.viewModelGameLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(QuizGameViewModel.class),
                () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelProviderFactory());
    }

    private final StepsFragmentArgs getArgs() {
        return argsLazy.getValue();
    }

    final ReviewLauncher getReviewLauncher() {
        return reviewLauncherLazy.getValue();
    }

    final StepsViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    final QuizGameViewModel getViewModelGame() {
        return viewModelGameLazy.getValue();
    }

    /**
     * Shows an OK/Cancel dialog. Only OK pops the back stack; cancel uses the shared no-op
     * listener, so the player stays on the level.
     */
    private final void confirmExit() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setMessage(R.string.confirm_exit_question);
        builder.setTitle(R.string.confirm_exit_title);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                StepsFragment.this.navigateBack();
            }
        });
        ExitDialogNoOpListener exitDialogNoOpListener = ExitDialogNoOpListener.INSTANCE;
        builder.setNegativeButton(android.R.string.cancel, exitDialogNoOpListener);
        builder.create().show();
    }

    /**
     * Pops this screen off the back stack. It is reached from the exit dialog, from a null steps
     * value, and from finishing a level when no end-game screen is due.
     */
    final void navigateBack() {
        NavController navController = NavHostFragment.findNavController(this);
        navController.popBackStack();
    }

    /**
     * Warms Glide's cache for quiz items only. The question image is loaded when its URL is not
     * blank, and every image answer URL is loaded without that check. Other content kinds are
     * skipped.
     */
    private final void preloadImages(AppSharedProto$Steps steps) {
        for (AppSharedProto$Content content : steps.getContentList()) {
            if (content.getContentCase() == AppSharedProto$Content.ContentCase.QUIZ) {
                AppSharedProto$Quiz quiz = content.getQuiz();
                String imageUrl = quiz.getImageUrl();
                if (!StringsKt.isBlank(imageUrl)) {
                    Glide.with(this).load(quiz.getImageUrl()).preload();
                }
                for (AppSharedProto$QuizImage image : quiz.getImageAnswerList()) {
                    Glide.with(this).load(image.getUrl()).preload();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment returns the root view itself and the
        // container adds it.
        final ProgressLayoutBinding binding = ProgressLayoutBinding.inflate(layoutInflater, viewGroup, false);
        ConstraintLayout constraintLayout = binding.getRoot();
        // A null steps value closes the screen. Otherwise the level's images start preloading as
        // soon as the steps arrive, before the player reaches each item.
        getViewModel().getSteps().observe(getViewLifecycleOwner(), new Observer<AppSharedProto$Steps>() {
            @Override
            public final void onChanged(AppSharedProto$Steps steps) {
                if (steps == null) {
                    StepsFragment.this.navigateBack();
                } else {
                    StepsFragment.this.preloadImages(steps);
                }
            }
        });
        // Every selection change replaces the child content. An index equal to the content count
        // is one past the last item and selects the end screen. For example, with 5 items, indexes
        // 0 to 4 show items and index 5 shows the end screen.
        getViewModel().getSelectedIndex().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer index) {
                AppSharedProto$Steps steps = StepsFragment.this.getViewModel().getSteps().getValue();
                if (steps != null) {
                    steps.getContentCount();
                    if (index != null && index.intValue() == steps.getContentCount()) {
                        FragmentManager childFragmentManager = StepsFragment.this.getChildFragmentManager();
                        // An end screen restored with this view is kept, so the level's result is stored once.
                        if (!(childFragmentManager.findFragmentById(R.id.content_container) instanceof QuizEndLevelFragment)) {
                            QuizEndLevelFragment quizEndLevelFragment = new QuizEndLevelFragment();
                            FragmentTransaction transaction = childFragmentManager.beginTransaction();
                            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, 0, 0);
                            transaction.replace(R.id.content_container, quizEndLevelFragment);
                            transaction.commit();
                        }
                        // Reaching the end screen also marks that index completed, which lets the
                        // next button act on the final step.
                        StepsFragment.this.getViewModel().updateCompletedIndex(index);
                    } else {
                        // Any other index is used directly as a list position, so it must lie
                        // between 0 and count minus 1.
                        List<AppSharedProto$Content> contentList = steps.getContentList();
                        AppSharedProto$Content content = contentList.get(index);
                        QuizFragment.Companion companion = QuizFragment.Companion;
                        AppSharedProto$Quiz quiz = content.getQuiz();
                        QuizFragment newInstance = companion.newInstance(quiz);
                        FragmentManager childFragmentManager = StepsFragment.this.getChildFragmentManager();
                        FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, 0, 0);
                        transaction.replace(R.id.content_container, newInstance);
                        transaction.commit();
                        // Only quiz items wait for an answer. Any other content kind counts as
                        // completed as soon as it is shown, so next is enabled at once.
                        if (content.getContentCase() != AppSharedProto$Content.ContentCase.QUIZ) {
                            StepsFragment.this.getViewModel().updateCompletedIndex(index);
                        }
                    }
                    // Next is enabled only when the selected index is at or below the completed
                    // index. Progress is one-based against the item count: index 2 of 5 items
                    // shows 3 of 5.
                    Button button = binding.nextButton;
                    int intValue = index.intValue();
                    Integer completedIndex = StepsFragment.this.getViewModel().getCompletedIndex().getValue();
                    button.setEnabled(intValue <= completedIndex.intValue());
                    binding.progressView1.setMax(steps.getContentCount());
                    ProgressView progressView = binding.progressView1;
                    progressView.setProgress(index.intValue() + 1);
                }
            }
        });
        // The completed index can change without the selection changing, so the same enable rule
        // is re-evaluated here as well.
        getViewModel().getCompletedIndex().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer completedIndex) {
                Button button = binding.nextButton;
                StepsViewModel viewModel = StepsFragment.this.getViewModel();
                button.setEnabled(viewModel.getSelectedIndexInt() <= completedIndex.intValue());
            }
        });
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // While the view model reports a next item, the button only advances the
                // selection, which drives the index observer above.
                if (StepsFragment.this.getViewModel().getCanMoveToNextQuestion()) {
                    StepsFragment.this.getViewModel().moveToNextQuestion();
                    return;
                }
                // Past the last step, the activity-wide level info decides the exit. Missing info,
                // or info without the end-game flag, leads back to the previous screen; otherwise
                // the end-game screen opens.
                QuizGameViewModel.LevelInfo latestValueOrNull = LiveDataUtilKt.getLatestValueOrNull(StepsFragment.this.getViewModelGame().getLevelInfo());
                if (latestValueOrNull == null || !latestValueOrNull.getShowGameEndScreen()) {
                    ReviewLauncher reviewLauncher = StepsFragment.this.getReviewLauncher();
                    Function0<Unit> next = new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            StepsFragment.this.navigateBack();
                            return Unit.INSTANCE;
                        }
                    };
                    // A pending review is shown only once before moving on
                    ReviewInfo reviewInfo = reviewLauncher.reviewInfo;
                    reviewLauncher.reviewInfo = null;
                    if (reviewInfo != null) {
                        // The launch time and the navigate-back action go together to the
                        // completion listener, which runs on the main thread once the review flow
                        // task completes.
                        long currentTimeMillis = System.currentTimeMillis();
                        Task<Void> flow = reviewLauncher.reviewManager$delegate.getValue().launchReviewFlow(reviewLauncher.activity, reviewInfo);
                        flow.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new ReviewCompleteListener(currentTimeMillis, next));
                    } else {
                        // With no pending review, the screen closes immediately.
                        next.invoke();
                    }
                    return;
                }
                // The end of the game is recorded before navigating, and navigateSafe is used for
                // the end-game action.
                StepsFragment.this.getViewModelGame().trackEndOfGame();
                AnimationExtFragment.navigateSafe(NavHostFragment.findNavController(StepsFragment.this), StepsFragmentDirections.Companion.actionQuizEndGameFragment());
            }
        });
        ComponentActivity requireActivity = requireActivity();
        // Registered against the view lifecycle, so the callback is removed with the view, and a
        // recreated view registers a new one instead of stacking duplicates.
        requireActivity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                StepsFragment.this.confirmExit();
            }
        });
        // From content id 3 upward, review info may be requested now so it is ready when next is
        // pressed after the last step.
        Long value = getViewModel().getContentId().getValue();
        if (value.longValue() >= 3) {
            ReviewLauncher reviewLauncher = getReviewLauncher();
            // Request a review at most once every 12 hours
            boolean z = false;
            // Attempts are stored as whole seconds in an int preference. A missing value reads as
            // 0, so the first check passes. For example, a last attempt at 1000 allows a new
            // request only after 44200.
            int currentTimeMillis = (int) (System.currentTimeMillis() / 1000);
            if (currentTimeMillis > reviewLauncher.prefs.getInt("last_review_attempt", 0) + 43200) {
                SharedPreferences sharedPreferences = reviewLauncher.prefs;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // The timestamp is saved before the request is made, so an attempt counts toward
                // the interval whether or not the request succeeds.
                edit.putInt("last_review_attempt", currentTimeMillis);
                edit.apply();
                z = true;
            }
            if (z) {
                Task<ReviewInfo> request = reviewLauncher.reviewManager$delegate.getValue().requestReviewFlow();
                // Only a successful request reaches the callback, which runs on the main thread
                // and is given the launcher whose reviewInfo field the next button reads.
                request.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ReviewInfoCallback(reviewLauncher));
            }
        }
        return constraintLayout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before onCreateView, so the content id is already in the view model when the view
        // reads it for the review check.
        getViewModel().getContentId().setValue(getArgs().getContentId());
    }
}
