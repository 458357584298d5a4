package app.experiment

/** When the rate/share prompts may show: [a] days after the state's start and from launch [b] on. */
class RssConfig(val a: Int, val b: Int)
