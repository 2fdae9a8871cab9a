package app.di

/**
 * Another name under which callers reach the graph that AppComponent2 holds.
 */
object GqlApplication {
    val graph: AppComponent2
        get() = AppComponent2.get()
}
