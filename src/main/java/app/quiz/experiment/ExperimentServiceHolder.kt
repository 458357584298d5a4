package app.quiz.experiment

import app.experiment.ExperimentService

/** The process's experiment service, set at start-up. */
object ExperimentServiceHolder {
    /**
     * Reading this before start-up sets it throws UninitializedPropertyAccessException.
     */
    lateinit var service: ExperimentService
}
