package app.experiment

/** The experiments, each with its stored id and its number of arms (arms 0 to arms - 1). */
enum class ExperimentStore(val id: Long, val arms: Int) {
    /**
     * id is the stored key, so changing it loses the stored arm; lowering arms can leave a stored
     * arm out of range.
     */
    QUIZ_THEME(1, 3),
    QUIZ_NAV(2, 3),
    QUIZ_CONTENT(3, 3),
}
