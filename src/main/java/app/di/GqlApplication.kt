/*
 * graph has a getter, so each read fetches AppComponent2.get() afresh and is null before init.
 */
package app.di

/**
 * Another name under which callers reach the graph that AppComponent2 holds.
 */
object GqlApplication {
    val graph: AppComponent
        get() = AppComponent2.get()
}
