/*
 * Holds the state of a step-by-step quiz screen: the content id, the steps derived from it, and
 * progress through the current question. Every mutable value is backed by a SavedStateHandle key,
 * so it is restored along with the saved state. The steps flow from contentId through switchMap
 * with StepsContentById, then through StepsViewModelKt.modifyIfNeeded. A correct answer goes
 * through markQuestionAsSolved, which sets the solved flag, increments the correct count and
 * updates the completed index. moveToNextQuestion then clears the per-question state and advances
 * selectedIndex, but only when getCanMoveToNextQuestion allows it.
 */
package com.briralix.ui.steps;

import android.app.Application;

import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import com.briralix.generator.proto.AppSharedProto$Content;
import com.briralix.generator.proto.AppSharedProto$Steps;
import com.briralix.ui.util.LiveDataUtilKt;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class StepsViewModel extends AndroidViewModel {
    /**
     * Answers clicked for the current question. resetQuiz replaces it with an empty set.
     */
    private final MutableLiveData<Set<String>> answersClicked;
    /**
     * Highest question index solved so far, or -1 when none. It only changes through
     * updateCompletedIndex, which never lowers it.
     */
    private final MutableLiveData<Integer> completedIndex;
    private final MutableLiveData<Long> contentId;
    private final MutableLiveData<Integer> correctAnswers;
    private final MutableLiveData<Boolean> questionSolved;
    private final MutableLiveData<Integer> selectedIndex;
    private final LiveData<AppSharedProto$Steps> steps;
    private final SavedStateHandle state;
    private final MutableLiveData<Integer> wrongAnswers;

    public StepsViewModel(Application application, SavedStateHandle state) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        // This key has no default, so the LiveData holds no value until the key is set, and the
        // steps chain emits nothing before then.
        MutableLiveData contentIdData = this.state.getLiveData("contentId");
        Intrinsics.checkNotNullExpressionValue(contentIdData, "state.getLiveData<Long>(\"contentId\")");
        this.contentId = contentIdData;
        // Steps of the content with the current id, possibly adjusted by modifyIfNeeded
        StepsContentById switchMapFunction = new StepsContentById<>();
        LiveData mediator = Transformations.switchMap(this.contentId, switchMapFunction);
        Intrinsics.checkNotNullExpressionValue(mediator, "Transformations.switchMap(this) { transform(it) }");
        LiveData mappedSteps = Transformations.map(mediator, new Function() {
            @Override
            public final Object apply(Object input) {
                AppSharedProto$Content content = (AppSharedProto$Content) input;
                Application app = StepsViewModel.this.getApplication();
                Intrinsics.checkNotNullExpressionValue(app, "getApplication()");
                return StepsViewModelKt.modifyIfNeeded(app, content);
            }
        });
        Intrinsics.checkNotNullExpressionValue(mappedSteps, "Transformations.map(this) { transform(it) }");
        this.steps = mappedSteps;
        // Defaults apply only when the key is absent from the saved state. Restored values win
        // over these defaults.
        MutableLiveData selectedIndexData = this.state.getLiveData("selectedIndex", 0);
        Intrinsics.checkNotNullExpressionValue(selectedIndexData, "state.getLiveData(\"selectedIndex\", 0)");
        this.selectedIndex = selectedIndexData;
        MutableLiveData completedIndexData = this.state.getLiveData("completedIndex", -1);
        Intrinsics.checkNotNullExpressionValue(completedIndexData, "state.getLiveData(\"completedIndex\", -1)");
        this.completedIndex = completedIndexData;
        MutableLiveData correctData = this.state.getLiveData("correct", 0);
        Intrinsics.checkNotNullExpressionValue(correctData, "state.getLiveData(\"correct\", 0)");
        this.correctAnswers = correctData;
        MutableLiveData wrongData = this.state.getLiveData("wrong", 0);
        Intrinsics.checkNotNullExpressionValue(wrongData, "state.getLiveData(\"wrong\", 0)");
        this.wrongAnswers = wrongData;
        MutableLiveData clickedData = this.state.getLiveData("clicked", new LinkedHashSet());
        Intrinsics.checkNotNullExpressionValue(clickedData, "state.getLiveData(\"click…, mutableSetOf<String>())");
        this.answersClicked = clickedData;
        MutableLiveData solvedData = this.state.getLiveData("solved", false);
        Intrinsics.checkNotNullExpressionValue(solvedData, "state.getLiveData(\"solved\", false)");
        this.questionSolved = solvedData;
    }

    public final MutableLiveData<Set<String>> getAnswersClicked() {
        return this.answersClicked;
    }

    /**
     * Reads the current steps value, which must already be set; a null value throws. Example with
     * 3 steps: at selectedIndex 2 and solved, 2 < 3 gives true, and after the move the index is 3.
     * At index 3 the check 3 < 3 fails, so the index stops one past the last step.
     */
    public final boolean getCanMoveToNextQuestion() {
        int selected = getSelectedIndexInt();
        AppSharedProto$Steps value = this.steps.getValue();
        Intrinsics.checkNotNull(value);
        Intrinsics.checkNotNullExpressionValue(value, "steps.value!!");
        if (selected < value.getContentCount()) {
            Boolean solved = this.questionSolved.getValue();
            Intrinsics.checkNotNull(solved);
            if (solved) {
                return true;
            }
        }
        return false;
    }

    public final MutableLiveData<Integer> getCompletedIndex() {
        return this.completedIndex;
    }

    public final MutableLiveData<Long> getContentId() {
        return this.contentId;
    }

    public final MutableLiveData<Integer> getCorrectAnswers() {
        return this.correctAnswers;
    }

    public final MutableLiveData<Boolean> getQuestionSolved() {
        return this.questionSolved;
    }

    public final MutableLiveData<Integer> getSelectedIndex() {
        return this.selectedIndex;
    }

    public final int getSelectedIndexInt() {
        Integer value = this.selectedIndex.getValue();
        Intrinsics.checkNotNull(value);
        Intrinsics.checkNotNullExpressionValue(value, "selectedIndex.value!!");
        return value.intValue();
    }

    public final LiveData<AppSharedProto$Steps> getSteps() {
        return this.steps;
    }

    public final MutableLiveData<Integer> getWrongAnswers() {
        return this.wrongAnswers;
    }

    /**
     * Nothing guards against repeated calls, so each call adds one to correctAnswers.
     */
    public final void markQuestionAsSolved() {
        MutableLiveData<Boolean> solved = this.questionSolved;
        solved.setValue(Boolean.TRUE);
        LiveDataUtilKt.inc(this.correctAnswers);
        updateCompletedIndex(getSelectedIndexInt());
    }

    /**
     * The check must come before resetQuiz, because resetQuiz clears questionSolved and the check
     * would then always fail. Reset does not touch selectedIndex, so the increment still reads the
     * old index.
     */
    public final void moveToNextQuestion() {
        if (getCanMoveToNextQuestion()) {
            resetQuiz();
            MutableLiveData<Integer> selected = this.selectedIndex;
            selected.setValue(Integer.valueOf(getSelectedIndexInt() + 1));
        }
    }

    public final void resetQuiz() {
        this.answersClicked.setValue(new LinkedHashSet());
        this.questionSolved.setValue(Boolean.FALSE);
    }

    /**
     * Keeps the maximum. For example, a stored 2 with index 1 stays 2, and a stored -1 with index
     * 0 becomes 0.
     */
    public final void updateCompletedIndex(int index) {
        MutableLiveData<Integer> completedIndex = this.completedIndex;
        Integer value = completedIndex.getValue();
        Intrinsics.checkNotNull(value);
        Intrinsics.checkNotNullExpressionValue(value, "completedIndex.value!!");
        completedIndex.setValue(Integer.valueOf(Math.max(value.intValue(), index)));
    }
}
