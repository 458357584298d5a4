package app.experiment

/**
 * When the rate/share prompts may show: [daysAfterStart] days after the state's start and from
 * launch [minLaunches] on.
 */
class RssConfig(val daysAfterStart: Int, val minLaunches: Int)
