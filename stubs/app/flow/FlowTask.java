// Stand-in for the Kotlin flow whose collector lambda this is.
package app.flow;

public final class FlowTask {
}
