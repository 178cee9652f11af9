/* The 3A state of a graph (graph binding 17). */
package graph;

public final class GraphState3A {
}
